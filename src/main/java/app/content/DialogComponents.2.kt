package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material.Chip
import androidx.wear.compose.material.ChipDefaults
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import androidx.wear.compose.navigation.rememberSwipeDismissableNavController
import app.compose.icons.memberIcon
import app.compose.util.articleIcon
import app.compose.util.lockOpenIcon
import app.coroutine.tasks.ApiClient
import app.tasks.DataStore
import content.ContentSummary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.DataStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

val backgroundColor = CoreNodeLoader.backgroundColor
val accentColor3 = CoreNodeLoader.accentColor
val itemSpacing = ReaderPreferences.itemSpacing
val hintColor = ReaderPreferences.hintColor
val cardSpacing = ReaderPreferences.cardSpacing

@Composable
fun ChapterList(
    vm: ContentViewModel,
    store: DataStore,
    onItemClick: (ContentDetail) -> Unit,
    onRetry: () -> Unit,
) {
    var pageState by remember { mutableStateOf(ListPageState()) }
    var items by remember { mutableStateOf<List<ContentDetail>>(emptyList()) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val requestedPage = remember { mutableIntStateOf(0) }
    // This is -1 when nothing is laid out yet.
    val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    val size = items.size

    LaunchedEffect(Unit) {
        scope.launch {
            val first = vm.loadChapterPage(store, 1)
            items = first.items
            pageState = first.state
        }
    }

    // Loads the next page once the last item becomes visible
    LaunchedEffect(
        lastVisibleIndex,
        items.size,
        pageState.page,
        pageState.hasMore,
        pageState.isLoading,
        pageState.error
    ) {
        // The footer is the last row, so seeing it also counts as reaching the end. An empty list
        // gives -1 >= -1, which passes this check. requestedPage allows one request per page
        // number, so the same page is never asked for twice when these keys change again before
        // the load finishes.
        if (lastVisibleIndex >= size - 1 && pageState.hasMore && !pageState.isLoading &&
            requestedPage.intValue != pageState.page
        ) {
            // This is set before the launch, so any re-run of this effect while the load is in
            // flight finds it already marked.
            requestedPage.intValue = pageState.page
            scope.launch {
                val next = vm.loadChapterPage(store, pageState.page + 1)
                // New items are appended to the list. Only loads started after page 1 reach here;
                // page 1 replaces the list above.
                items = items + next.items
                pageState = next.state
            }
        }
    }

    ReaderLazyColumn(listState) {
        items(items) { item ->
            ChapterRow(item, onClick = { onItemClick(item) })
        }
        item {
            ListFooter(pageState, onRetry)
        }
    }
}

    }

    }
}

@Composable
fun LoadingBlock(text: String, onClick: (String) -> Unit) {
    Button(
        onClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = backgroundColor
        )
    ) {
        Text(text = text, modifier = Modifier.clickable { onClick(text) })
    }
}

@Composable
fun RedeemCodeDialog(
    showDialog: Boolean,
    vm: ContentViewModel,
    store: DataStore,
    onToast: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    var cardKey by remember { mutableStateOf("") }
    var resultMessage by remember { mutableStateOf("请输入卡密") }
    var isError by remember { mutableStateOf<Boolean>(false) }
    var state by remember { mutableStateOf<UiState>(UiState.Start) }
    val listState = rememberLazyListState()

    // Any result state returns to Start after 2000 ms, which enables the redeem button again.
    LaunchedEffect(state) {
        if (state !is UiState.Start) {
            delay(2000)
            state = UiState.Start
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        ReaderLazyColumn(listState) {
            if (showDialog) {
                item {
                    OutlinedTextField(
                        value = cardKey,
                        onValueChange = {
                            cardKey = it
                            isError = false
                            resultMessage = "请输入卡密"
                        },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("请输入卡密") },
                        supportingText = {
                            Text(
                                resultMessage,
                                color = if (isError) MaterialTheme.colorScheme.error else hintColor
                            )
                        },
                        singleLine = true
                    )
                }
                item {
                    Button(
                        onClick = {
                            coroutineScope.launch {
                                state = vm.redeemCardKey(store, cardKey)
                                    .onSuccess { message ->
                                        onToast(message)
                                        // The key is cleared only on success, so a failed key
                                        // stays in the field to be edited.
                                        cardKey = ""
                                    }
                                    .onFailure { error ->
                                        isError = true
                                        // A failure with no message keeps the text already shown.
                                        resultMessage = error.message ?: resultMessage
                                    }
                                    .let { UiState.from(it) }
                            }
                        },
                        enabled = state is UiState.Start
                    ) {
                        Text("兑换卡密")
                    }
                }
            }
        }
        RedeemResultDialog(state)
    }
}



@Composable
fun BookDetailScreen(
    bookId: Long,
    apiClient: ApiClient,
    dataStore: DataStore,
    onLoginRequired: () -> Unit,
    onBack: () -> Unit,
    onOpenChapter: (Long, Long) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Reloads when bookId changes, and stays null until the load returns.
    val detailState = produceState<BookDetail?>(initialValue = null, bookId) {
        value = loadBookDetail(dataStore, apiClient, bookId)
    }
    // Keyed on bookId, so messages, the processing flag and the pending action reset when the book
    // changes.
    val actionMessage = remember(bookId) { mutableStateOf<String?>(null) }
    val isProcessing = remember(bookId) { mutableStateOf(false) }
    val pendingAction = remember(bookId) { mutableStateOf<String?>(null) }
    val dialogState = remember { mutableStateOf<DialogState>(DialogHidden) }
    // Restarts on every dialog state change, which cancels the run started for the previous
    // dialog.
    LaunchedEffect(dialogState.value) {
        autoDismissDialog(dialogState)
    }
    val listState = rememberScalingLazyListState()
    Box(modifier = Modifier.fillMaxSize()) {
        ContentList(listState) {
            bookDetailItems(
                detailState,
                actionMessage,
                isProcessing,
                scope,
                dataStore,
                apiClient,
                bookId,
                pendingAction,
                dialogState,
                onOpenChapter,
                onBack,
                onLoginRequired,
                context
            )
        }
        // Placed after the list in the Box, so the dialog draws on top of it.
        DialogHost(dialogState.value)
    }
}
