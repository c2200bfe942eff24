@file:JvmName("DialogComponents")

package app.content

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import androidx.wear.compose.navigation.SwipeDismissableNavHost
import androidx.wear.compose.navigation.composable
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.coroutine.tasks.ApiClient
import app.operations.OperationFields
import app.tasks.DispatchTask
import common.DataStore

@Composable
fun MainApp(
    apiClient: ApiClient,
    dataStore: DataStore
) {
    val navController = rememberSwipeDismissableNavController()
    val policyState = produceState<Any?>(initialValue = IdleState) {
        ContentLoader(dataStore, apiClient).loadOperationFields(this)
    }
    // Read once per composition lifetime. If the preference was never written, it is false.
    val privacyAccepted = remember {
        mutableStateOf(dataStore.preferences.getBoolean("privacy_accepted", false))
    }

    // Shown as empty text while loading. On failure, the error message follows a fixed notice.
    val policyText = when (val state = policyState.value) {
        is SuccessState -> (state.data as OperationFields).privacyPolicy
        is ErrorState2 -> "隐私政策加载失败，请稍后重试。\n\n" + state.message
        else -> ""
    }

    MaterialTheme {
        AppNavigation(
            navController = navController,
            apiClient = apiClient,
            dataStore = dataStore,
            policyState = policyState,
            policyText = policyText,
            privacyAccepted = privacyAccepted
        )
    }
}

/**
 * The nav host with the app's routes, and over it the privacy consent while it is not accepted
 * and the operation fields are no longer loading.
 */
@Composable
fun AppNavigation(
    navController: NavHostController,
    apiClient: ApiClient,
    dataStore: DataStore,
    policyState: State<Any?>,
    policyText: String,
    privacyAccepted: MutableState<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        SwipeDismissableNavHost(navController = navController, startDestination = "home") {
            composable("home") {}
        }
        if (!privacyAccepted.value && policyState.value !is IdleState) {
            val onAccept = remember(dataStore) { DispatchTask(10, dataStore, privacyAccepted) }
            @Suppress("UNCHECKED_CAST")
            renderRetry(policyText, onAccept as () -> Unit)
        }
    }
}

/** The privacy consent: the policy text, then agree (stores the consent) or disagree (leaves). */
@Composable
fun renderRetry(policyText: String, onAccept: () -> Unit) {
    val context = LocalContext.current
    ScalingLazyColumn(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        item { Text("使用前请确认", style = MaterialTheme.typography.title3, textAlign = TextAlign.Center) }
        item { Text("为继续使用，请先阅读并同意隐私政策", textAlign = TextAlign.Center) }
        item { Text("下滑阅读后确认", color = MaterialTheme.colors.onSurfaceVariant) }
        item { Text("隐私政策", style = MaterialTheme.typography.title3) }
        item { Text(policyText.ifBlank { "暂未获取到隐私政策内容" }) }
        item {
            Chip(
                label = { Text("同意并继续") },
                onClick = onAccept,
                colors = ChipDefaults.primaryChipColors(),
                modifier = Modifier.fillMaxWidth()
            )
        }
        item {
            Chip(
                label = { Text("不同意") },
                onClick = { (context as? Activity)?.finish() },
                colors = ChipDefaults.secondaryChipColors(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
