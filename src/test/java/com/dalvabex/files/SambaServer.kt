/*
 * A real Samba server for the SMB tests (Debian's smbd, no stand-in): before each test it writes
 * its own smb.conf under target/samba-…, with its private, lock, state, cache and pid folders, a
 * log and a tdbsam password database there, adds the user "tester" (mapped to the Unix user
 * nobody; files are written as the running user) and shares a fresh empty folder as "files". smbd
 * runs in the foreground on 127.0.0.1 at a free unprivileged port and is stopped after the test.
 */
package com.dalvabex.files

import org.junit.rules.ExternalResource
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit

class SambaServer : ExternalResource() {
    val host = "127.0.0.1"
    val shareName = "files"
    val user = "tester"
    val password = "tester-secret"
    var port = 0
        private set
    lateinit var shareDir: File
        private set
    private lateinit var base: File
    private var process: Process? = null

    override fun before() {
        base = File("target/samba-${ProcessHandle.current().pid()}-${System.nanoTime()}").absoluteFile
        shareDir = File(base, "share").apply { mkdirs() }
        listOf("private", "lock", "state", "cache", "pid", "ncalrpc").forEach { File(base, it).mkdirs() }
        port = ServerSocket(0, 1, java.net.InetAddress.getByName(host)).use { it.localPort }
        File(base, "users.map").writeText("nobody = $user\n")
        val conf = File(base, "smb.conf")
        conf.writeText(
            """
            [global]
              smb ports = $port
              interfaces = $host
              bind interfaces only = yes
              disable netbios = yes
              server min protocol = SMB2
              server role = standalone server
              map to guest = Never
              private dir = $base/private
              lock directory = $base/lock
              state directory = $base/state
              cache directory = $base/cache
              pid directory = $base/pid
              ncalrpc dir = $base/ncalrpc
              log file = $base/smbd.log
              passdb backend = tdbsam:$base/private/passdb.tdb
              username map = $base/users.map
              load printers = no
              printcap name = /dev/null
              disable spoolss = yes
            [$shareName]
              path = $shareDir
              read only = no
              force user = ${System.getProperty("user.name")}
            """.trimIndent() + "\n",
        )
        val passwd = ProcessBuilder("smbpasswd", "-c", conf.path, "-s", "-a", "nobody").redirectErrorStream(true).start()
        passwd.outputStream.use { it.write("$password\n$password\n".toByteArray()) }
        val added = passwd.inputStream.bufferedReader().readText()
        check(passwd.waitFor() == 0) { "smbpasswd failed: $added" }
        // smbd keeps its own process group: when stopped it signals its whole group, which with
        // --no-process-group would be this test JVM's.
        process = ProcessBuilder("smbd", "--foreground", "--configfile=${conf.path}")
            .redirectErrorStream(true)
            .redirectOutput(File(base, "smbd.out"))
            .start()
        val deadline = System.currentTimeMillis() + 15_000
        while (!listening()) {
            check(process!!.isAlive) { "smbd exited: " + File(base, "smbd.out").readText() }
            check(System.currentTimeMillis() < deadline) { "smbd did not listen on $port" }
            Thread.sleep(100)
        }
    }

    override fun after() {
        process?.let {
            it.destroy()
            if (!it.waitFor(10, TimeUnit.SECONDS)) it.destroyForcibly().waitFor()
        }
        base.deleteRecursively()
    }

    private fun listening(): Boolean = runCatching {
        Socket().use { it.connect(InetSocketAddress(host, port), 200) }
    }.isSuccess
}
