@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/*
 * Stand-in for androidx.lifecycle's lifecycleScope (lifecycle-runtime-ktx is not served): a
 * coroutine scope on the main thread, one per owner, cancelled when the owner is destroyed.
 */
private val scopes = WeakHashMap<LifecycleOwner, CoroutineScope>()

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) {
            // Uses Dispatchers.Main, while AndroidX uses Dispatchers.Main.immediate.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                scope.cancel()
            } else {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
                })
            }
            scope
        }
    }
