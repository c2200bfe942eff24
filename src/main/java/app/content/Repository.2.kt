package app.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

fun showPurchaseItem(text: String, text2: String, text3: String, text4: String, currentTimeMillis: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-829986290)
    // Each parameter gets three change bits, starting at bit 1: slot n is masked by 0x7 shl (1 +
    // 3n). Within a slot, 2 means "same" and 4 means "different" (shifted up by 3 per slot). So
    // text uses 4 or 2, text2 uses 32 or 16, and onClick, in slot 5, uses 131072 or 65536.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or
        (if (composer.changed(text2)) 32 else 16) or
        (if (composer.changed(text3)) 256 else 128) or
        (if (composer.changed(text4)) 2048 else 1024) or
        (if (composer.changed(currentTimeMillis)) 16384 else 8192) or
        (if (composer.changedInstance(onClick)) 131072 else 65536)
    // The mask 0x12493 keeps bit 0, the force bit, and the low bit of each of the six slots. The
    // body is skipped only when every slot reports "same" (74898) and recomposition is not forced.
    if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        val listState = bb.l_2.H(composer)
        val imageRequest: x5.h_2?
        if (!z9.h_2.D(text3)) {
            composer.startReplaceGroup(1247101202)
            // text3 sits in slot 2 (0x380), and shifting it right by 6 moves it to slot 0 for this
            // call. For example, 256 shr 6 = 4, which means "changed".
            imageRequest = cc.e_2.M(text3, composer, (dirty shr 6) and 0xe)
            composer.endReplaceGroup()
        } else {
            // This replace group is opened and closed empty so the group layout stays the same
            // whether or not an image request is built.
            composer.startReplaceGroup(5472271)
            composer.endReplaceGroup()
            imageRequest = null
        }
        val needUpdate = ((dirty and 0xe) == 4) or
            ((dirty and 0xe000) == 16384) or
            ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or
            // All of these checks are joined with non-short-circuit `or`, so every
            // changed/changedInstance call runs on every pass. Those calls record their values in
            // the composition, so skipping one would misalign the remembered values that follow.
            composer.changedInstance(imageRequest) or
            ((dirty and 0x1c00) == 2048) or
            ((dirty and 0x70000) == 131072)
        var headerValue = composer.rememberedValue()
        // Composer.Empty marks the first composition, so the header is always built once even if
        // nothing is dirty.
        if (needUpdate || headerValue == Composer.Empty) {
            headerValue = PurchaseHeaderContent(text2, text3, text4, text, currentTimeMillis, imageRequest, onClick)
            composer.updateRememberedValue(headerValue)
        }
        ChapterListPlaceholder(listState, headerValue as (Any?) -> Unit, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // When this scope is invalidated, the function is called again with the same arguments and the
    // caller's original change bits.
    composer.endRestartGroup()?.updateScope(ContentLambdaRestart(text, text2, text3, text4, currentTimeMillis, onClick, changed))
}

fun showSearchField(text: String, loader: c6.n_2, onClick: (Any?) -> Unit, onPrefetchVisible: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(2071648146)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or
        (if (composer.changedInstance(loader)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128) or
        (if (composer.changedInstance(onPrefetchVisible)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val listState = bb.l_2.H(composer)
        val textDirty = dirty and 0xe
        // The producer is rebuilt when the loader instance or the text changes, so the produced
        // state restarts for a new query.
        val loaderChanged = composer.changedInstance(loader) or (textDirty == 4)
        var producer = composer.rememberedValue()
        if (loaderChanged || producer == Composer.Empty) {
            producer = d7.a_2(loader, text, null)
            composer.updateRememberedValue(producer)
        }
        // text's bits move from slot 0 (0xe) to slot 1 (0x70), and slot 0 is sent as 6. For
        // example, "changed" text gives 4 shl 3 = 32.
        val producedState = w0.p_2.v(text, producer as Function2<Any?, Any?, Any?>, composer, ((dirty shl 3) and 0x70) or 6)
        val needUpdate = (textDirty == 4) or
            composer.changed(producedState) or
            ((dirty and 0x380) == 256) or
            ((dirty and 0x1c00) == 2048)
        var content = composer.rememberedValue()
        if (needUpdate || content == Composer.Empty) {
            content = f0.e0_2(text, producedState, onClick, onPrefetchVisible, 1)
            composer.updateRememberedValue(content)
        }
        ChapterListPlaceholder(listState, content as (Any?) -> Unit, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(SearchFieldRestart(text, loader, onClick, onPrefetchVisible, changed))
}

fun showOrderList(mode: FilterState, effect: FilterState, translatePreview: a1.l0_2, onClick: () -> Unit, requestReview: () -> Unit, outRectAll: () -> Unit, adjustPan: () -> Unit, setAppbarStatusLoadingLight: () -> Unit, setLightStatusBarAndNavigationBar: () -> Unit, clearCache: () -> Unit, onReady: Boolean, openStoreReview: () -> Unit, leakedValue: () -> Unit, onPrefetchVisible: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1848618308)
    val dirty = changed or (if (composer.changed(mode)) 4 else 2) or
        (if (composer.changed(effect)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 2048 else 1024) or
        (if (composer.changedInstance(requestReview)) 16384 else 8192) or
        (if (composer.changedInstance(outRectAll)) 131072 else 65536) or
        (if (composer.changedInstance(adjustPan)) 1048576 else 524288) or
        (if (composer.changedInstance(setAppbarStatusLoadingLight)) 8388608 else 4194304) or
        (if (composer.changedInstance(setLightStatusBarAndNavigationBar)) 67108864 else 33554432) or
        (if (composer.changedInstance(clearCache)) 536870912 else 268435456)
    // Fourteen parameters need 1 + 3×14 bits, which is more than one Int holds. Slots 10 and up
    // (onReady onward) go in a second word that has no force bit. onReady is dirty1 slot 0.
    val dirty1 = (if (composer.changed(onReady)) 4 else 2) or
        (if (composer.changedInstance(openStoreReview)) 32 else 16) or
        (if (composer.changedInstance(leakedValue)) 256 else 128) or
        (if (composer.changedInstance(onPrefetchVisible)) 2048 else 1024)
    // The body runs if either word shows a change. The 0x12492413 mask has no bit in
    // translatePreview's slot (0x380), so that parameter never causes a recomposition by itself.
    if (composer.shouldExecute((dirty and 0x12492413) != 306783250 || (dirty1 and 0x493) != 1170, dirty and 1)) {
        val listState = bb.l_2.H(composer)
        val needUpdate = ((dirty and 0x70000000) == 536870912) or
            ((dirty and 0x70000) == 131072) or
            ((dirty and 0xe) == 4) or
            ((dirty and 0x380000) == 1048576) or
            ((dirty and 0x1c00) == 2048) or
            ((dirty and 0x1c00000) == 8388608) or
            ((dirty and 0xe000) == 16384) or
            ((dirty and 0xe000000) == 67108864) or
            ((dirty and 0x70) == 32) or
            ((dirty1 and 0xe) == 4) or
            ((dirty1 and 0x1c00) == 2048) or
            ((dirty1 and 0x380) == 256) or
            ((dirty1 and 0x70) == 32)
        var withScaffold = composer.rememberedValue()
        if (needUpdate || withScaffold == Composer.Empty) {
            withScaffold = OrderListHandler(mode, effect, outRectAll, adjustPan, onClick, setAppbarStatusLoadingLight, requestReview, setLightStatusBarAndNavigationBar, onReady, clearCache, onPrefetchVisible, leakedValue, openStoreReview)
            composer.updateRememberedValue(withScaffold)
        }
        ChapterListPlaceholder(listState, withScaffold as (Any?) -> Unit, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(OrderListRestart(mode, effect, translatePreview, onClick, requestReview, outRectAll, adjustPan, setAppbarStatusLoadingLight, setLightStatusBarAndNavigationBar, clearCache, onReady, openStoreReview, leakedValue, onPrefetchVisible, changed))
}

fun showTopBar(text: String, onClick: (Any?) -> Unit, onPrefetchVisible: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(500307477)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or
        (if (composer.changedInstance(onPrefetchVisible)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val modifierCompanion = m1.l_2.a
        val fullWidth = y.x0_2.b(modifierCompanion, 1.0f)
        // The same 6f is used for the row's horizontal padding and for the button's start padding
        // below.
        val sidePadding = 6f
        val rowModifier = y.b_2.k(fullWidth, sidePadding, 4f)
        val verticalAlignment = m1.b_2.p
        val arrangement = y.i.a
        val rowPolicy = y.t_2.a(verticalAlignment, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = m1.a_2.c(rowModifier, composer)
        val factory = l2.f_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        w0.p_2.B(rowPolicy, l2.f_2.e, composer)
        w0.p_2.B(localMap, l2.f_2.d, composer)
        w0.p_2.B(keyHash, l2.f_2.f, composer)
        w0.p_2.x(composer, l2.f_2.g)
        w0.p_2.B(materialized, l2.f_2.c, composer)
        var cardClickValue = composer.rememberedValue()
        if (cardClickValue == Composer.Empty) {
            cardClickValue = b7.b_2(7)
            composer.updateRememberedValue(cardClickValue)
        }
        val cardClick = cardClickValue as () -> Unit
        val cardModifier = y.x0_2.b(modifierCompanion, 1.0f)
        val cardDefaults = g5.a_2.a
        m6.g_2.a(cardClick, cardModifier, g5.a_2.a(backgroundColor, backgroundColor, composer, 4), 0L, false, null, null, null,
            g1.g_2.e(447992233, TopBarFieldContent(text, onClick, 0), composer), composer, 805306934)
        val buttonModifier = y.b_2.n(y.x0_2.b(modifierCompanion, 0.82f), 0.0f, sidePadding, 0.0f, 13)
        val buttonDefaults = g5.d_2.a
        val contentColor = t1.s_2.b
        val buttonColors = g5.d_2.b(accentColor, contentColor, composer, 54, 12)
        // onPrefetchVisible is in slot 2 here and slot 1 of the button call, hence shr 3, e.g. 256
        // shr 3 = 32.
        v9.a_2.a(TopBarSlots.label, onPrefetchVisible, buttonModifier, TopBarSlots.icon, buttonColors, false, null, null, null, null, composer, ((dirty shr 3) and 0x70) or 0x6186, 1992)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(f0.u_2(text, onClick, onPrefetchVisible, changed, 1))
}

    } else {
        composer.skipToGroupEnd()
    }
}

fun showActionTile(tile: ActionTileData, modifier: m1.o_2, composer: Composer, changed: Int) {
    composer.startRestartGroup(1839012209)
    // The tile is compared only when the caller left slot 0 undetermined (bits 0b110 clear).
    // Otherwise the caller's bits are trusted.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(tile)) 4 else 2) or changed
    } else {
        changed
    }
    // The modifier follows the same rule for slot 1 (0x30).
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val onClick = tile.onClick
        val cardDefaults = g5.a_2.a
        m6.g_2.a(onClick, modifier, g5.a_2.a(backgroundColor, backgroundColor, composer, 4), 0L, false, null, null, null,
            g1.g_2.e(1816990567, ca.g_2(3, tile), composer), composer, (dirty and 0x70) or 0x30000200)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(a0.n_2(changed, 5, tile, modifier))
}

object Repository {
    /**
     * This is the backdrop drawn behind MessageDialog's content.
     */
    val gradientBrush: Brush = Brush.verticalGradient(
        listOf(Color(0xFF080A12), Color(0xFF171B28))
    )
    val backgroundColor = Color(0xFF1A2030)
    val cardColor = Color(0xFF31263A)
    val accentColor = Color(0xFF31384B)
    val textSecondary = Color(0xFFE7EBF3)
    val dividerColor = Color(0xFFB3BCD0)

    @Composable
    fun showLabel(title: String, color: Color = dividerColor) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp),
            color = color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun SectionHeader(title: String, description: String? = null) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 18.dp, end = 18.dp, bottom = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // A null or blank description draws no second line.
            if (description != null && description.isNotBlank()) {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 2.dp),
                    color = dividerColor,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    fun SectionSpacer() {
        Spacer(Modifier.fillMaxWidth().height(24.dp))
    }

    @Composable
        ) {
            }
        }
    }


}
