/*
 * Stand-in for the release feed the update check asks (the GitHub "latest release" API): a
 * loopback HTTP server on a free port that answers GET /releases/latest with
 * {"tag_name": "v<version>"} for the version it is given. Runs point the `buge.releases.url`
 * property at `url` and close the feed when done.
 */
package releasefeed

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class ReleaseFeed(version: String) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/releases/latest") { exchange ->
            val body = """{"tag_name": "v$version"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    /** The address of the latest-release document. */
    val url: String = "http://${server.address.address.hostAddress}:${server.address.port}/releases/latest"

    override fun close() = server.stop(0)
}
