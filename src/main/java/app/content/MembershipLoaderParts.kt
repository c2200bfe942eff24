package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import kotlinx.coroutines.CoroutineScope

/** The next-page loader of the content list, R8-merged into MembershipLoader; joined with its job (J5). */
internal class MembershipLoader(
    private val mode: Int,
    private val state: MutableState<Holder>,
    private val repo: app.auth.DataStore,
    private val accountId: Long?,
    private val extraId: Long?,
    private val api: ApiClient
) {
    /**
     * Delegates to loadState with the values given at construction, passing mode last.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        loadState(state, repo, accountId, extraId, api, mode)
    }
}
