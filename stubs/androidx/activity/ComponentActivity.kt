/*
 * Stand-in for androidx.activity's ComponentActivity, whose AAR does not resolve on this toolchain
 * (see README). It is a plain android.app.Activity that owns a ViewModelStore and keeps the
 * composable given to setContent, which the host (Robolectric with an offscreen Compose scene)
 * renders; it draws nothing itself.
 */
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /** The content last given to setContent, for the host to render. */
    var composeContent: (@Composable () -> Unit)? = null
        internal set

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}
