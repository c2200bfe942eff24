package app.content

import androidx.compose.runtime.MutableState
import app.coroutine.tasks.ApiClient
import kotlinx.coroutines.CoroutineScope

// The member of MembershipLoader that is not the membership's: the content list of a category or
// a tag (J5). Kept here, out of the build (pom.xml lists why), until its job joins it.

internal class MembershipLoaderParts(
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
