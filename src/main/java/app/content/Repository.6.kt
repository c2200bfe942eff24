package app.content

import android.content.Context
import android.os.Build
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.account.FindUserByCredentialsPayload
import app.actions.CardClickAction
import app.model.user.Membership
import app.network.HeaderInterceptor
import app.ui.ActionLambda
import java.io.StringReader
import java.util.Collections
import yb.j3_2

/**
 * Composables that draw the HTML-parsed body, the card-code button, the info card
 * and the membership card.
 */
object Repository {
    @JvmField
    val surfaceColor: Long

    @JvmField
    val textColor: Long

    @JvmField
    val textStyleColor: Long

    @JvmStatic
    fun CardCodeButton(onClick: () -> Unit, composer: w0.e0_2, changed: Int) {
        composer.Y(1292235429)
        val dirty = changed or (if (composer.h(onClick)) 0x0020 else 0x0010)
        // For example, changed = 0x2 with composer.h(onClick) false gives dirty = 0x12. That
        // equals the target, so the else branch runs.
        if (composer.O(dirty and 1, dirty and 0x0013 != 0x0012)) {
            ArrowLabel(
                "点此获取卡密",
                onClick,
                y.b_2.k(y.x0_2.b(m1.l_2.a, 1f), 22, 4),
                bb.d_2.G(13),
                true,
                composer, 0x6d86 or (dirty and 0x70), 0,
            )
        } else {
            composer.R()
        }

        // The re-run passes changed with bit 0 set. With bit 0 set, dirty and 0x13 is odd and can
        // never equal 0x12, so the re-run always takes the body branch.
        composer.r()?.d = { nextComposer, _ -> CardCodeButton(onClick, nextComposer, changed or 1) }
    }

    @JvmStatic
    fun HtmlContent(html: String, composer: w0.e0_2, changed: Int) {
        composer.Y(-192928879)
        val dirty = changed or
            (if (composer.f(html)) 0x0004 else 0x0002)
        if (composer.O(dirty and 1, dirty and 0x0003 != 0x0002)) {
            // This is true only when the html pair holds 0x4, either from composer.f(html) or from
            // the caller's changed bits. For example, dirty = 0x5 gives 0x4 and so true, while 0x3
            // gives 0x2 and so false.
            val htmlChanged = (dirty and 0xe) == 4
            var content = composer.L()
            val empty = w0.j_2.a
            // The parsed blocks are cached in the slot. Parsing runs again only when html changed
            // or the slot still holds the w0.j_2.a marker, which is compared by identity.
            if (htmlChanged || content === empty) {
                // Parses the HTML as a body fragment of a fresh document shell.
                val document = xb.h_2()
                val root = document.z("html")
                root.z("head")
                root.z("body")
                val body = document.G()
                val treeBuilder = yb.b_2()
                val reader = StringReader(html)
                val parser = yb.d0_2(treeBuilder)
                val fragmentDocument = xb.h_2()
                treeBuilder.d = fragmentDocument
                fragmentDocument.n = parser
                treeBuilder.a = parser
                treeBuilder.h = parser.f
                val charReader = yb.a_2(reader)
                treeBuilder.b = charReader
                charReader.m = null
                treeBuilder.c = yb.s0(treeBuilder)
                treeBuilder.e = ArrayList(32)
                if (parser.g == null) {
                    parser.g = yb.g0_2(yb.g0_2.c)
                }
                treeBuilder.i_2 = parser.g
                val startTag = yb.n0_2(2, treeBuilder)
                treeBuilder.j = startTag
                treeBuilder.g = startTag
                treeBuilder.f = ""
                val initialState = yb.b0_2.Initial
                treeBuilder.l = initialState
                treeBuilder.m = null
                treeBuilder.n = false
                treeBuilder.o = null
                treeBuilder.p = null
                treeBuilder.q = null
                treeBuilder.r = ArrayList()
                treeBuilder.s = ArrayList()
                treeBuilder.t = ArrayList()
                treeBuilder.u = yb.m0_2(3, treeBuilder)
                treeBuilder.v = true
                treeBuilder.w = false
                treeBuilder.l = initialState
                treeBuilder.x = true
                val contextName = body.g.f
                val settings = treeBuilder.h
                val contextTag = treeBuilder.i_2.d(contextName, contextName, "http://www.w3.org/1999/xhtml", settings.a)
                val baseUri = treeBuilder.f
                treeBuilder.q = xb.l_2(contextTag, baseUri, null)
                if (body.t() != null) {
                    treeBuilder.d.o = body.t().o
                }
                when (contextName) {
                    "template" -> {
                        treeBuilder.c.o(j3_2.Data)
                        treeBuilder.K(yb.b0_2.InTemplate)
                    }
                    "script" -> treeBuilder.c.o(j3_2.ScriptData)
                    "plaintext" -> treeBuilder.c.o(j3_2.PLAINTEXT)
                    else -> {
                        val contextState = treeBuilder.q.g.e()
                        val tokeniser = treeBuilder.c
                        if (contextState != null) {
                            tokeniser.o(contextState)
                        } else {
                            tokeniser.o(j3_2.Data)
                        }
                    }
                }
                treeBuilder.d.y(treeBuilder.q)
                val contextElement = treeBuilder.q
                treeBuilder.e.add(contextElement)
                treeBuilder.O()
                var ancestor: xb.q_2? = body
                while (ancestor != null) {
                    if (ancestor is xb.o_2) {
                        treeBuilder.p = ancestor
                        break
                    }
                    ancestor = ancestor.d
                }
                // After a token of kind 7, each pass calls treeBuilder.E() while the open-element
                // list is non-empty, then sets the list to null. The pass after that builds the
                // result and breaks out of the loop.
                while (true) {
                    if (treeBuilder.g.a == 7) {
                        val openElements = treeBuilder.e
                        if (openElements == null) {
                            // The reader is closed at most once. Because treeBuilder.b is set to
                            // null here, a second pass skips the close.
                            val openReader = treeBuilder.b
                            if (openReader != null) {
                                openReader.close()
                                treeBuilder.b = null
                                treeBuilder.c = null
                                treeBuilder.e = null
                            }
                            val fragmentContext: xb.q_2? = treeBuilder.q
                            val fragmentNodes: List<xb.q_2>
                            if (fragmentContext != null) {
                                val contextParent = fragmentContext.d
                                val siblings: List<xb.q_2>
                                if (contextParent == null) {
                                    siblings = Collections.emptyList()
                                } else {
                                    val parentChildren = contextParent.j() as ArrayList<xb.q_2>
                                    // The capacity is one less than the parent's child count
                                    // because the context element itself is excluded. The
                                    // exclusion uses an identity check, so an equal but distinct
                                    // node is kept.
                                    val otherSiblings = ArrayList<xb.q_2>(parentChildren.size - 1)
                                    for (sibling in parentChildren) {
                                        if (sibling !== fragmentContext) {
                                            otherSiblings.add(sibling)
                                        }
                                    }
                                    siblings = otherSiblings
                                }
                                if (!siblings.isEmpty()) {
                                    treeBuilder.q.F(siblings)
                                }
                                fragmentNodes = treeBuilder.q.g()
                            } else {
                                fragmentNodes = treeBuilder.d.g()
                            }
                            body.F(fragmentNodes)

                            // Splits the body into text paragraphs and image blocks.
                            val blocks = ArrayList<ContentBlock>()
                            // Text from consecutive non-image children collects here. It is
                            // flushed before each image and once at the end, so the paragraphs and
                            // images keep their document order.
                            val paragraph = StringBuilder()
                            for (child in document.G().g()) {
                                // An <img>, or a p/div whose only non-blank child is an <img>, is an image.
                                var imageUrl: String? = null
                                // The tag name is compared in lowercase, so IMG also counts. When
                                // src fails z9.h_2.D, data-href is tried instead. If both fail,
                                // the element falls through to appendMarkdown as text.
                                if (child is xb.l_2 && child.g.e.lowercase() == "img") {
                                    var source = child.c("src")
                                    if (z9.h_2.D(source)) {
                                        source = child.c("data-href")
                                    }
                                    if (!z9.h_2.D(source)) {
                                        imageUrl = source
                                    }
                                } else if (child is xb.l_2) {
                                    val tagName = child.g.e.lowercase()
                                    if (tagName == "p" || tagName == "div") {
                                        val visibleChildren = ArrayList<Any?>()
                                        for (item in child.g()) {
                                            // Text children accepted by z9.h_2.D are ignored when
                                            // counting. A p or div counts as an image only if
                                            // exactly one other child remains and that child is an
                                            // img.
                                            if (item is xb.w_2 && z9.h_2.D(item.B())) {
                                                continue
                                            }
                                            visibleChildren.add(item)
                                        }
                                        if (visibleChildren.size == 1) {
                                            val onlyChild = g9.k_2.g0(visibleChildren) as xb.q_2
                                            if (onlyChild is xb.l_2 && onlyChild.g.e.lowercase() == "img") {
                                                var source = onlyChild.c("src")
                                                if (z9.h_2.D(source)) {
                                                    source = onlyChild.c("data-href")
                                                }
                                                if (!z9.h_2.D(source)) {
                                                    imageUrl = source
                                                }
                                            }
                                        }
                                    }
                                }
                                if (imageUrl != null) {
                                    flushParagraph(paragraph, blocks)
                                    blocks.add(ImageBlock(imageUrl))
                                    continue
                                }
                                appendMarkdown(child, paragraph)
                            }
                            // This final flush picks up text that follows the last image, or all
                            // of the text when there are no images.
                            flushParagraph(paragraph, blocks)
                            content = ParsedHtml(blocks)
                            composer.h0(content)
                            break
                        }
                        if (openElements.isEmpty()) {
                            treeBuilder.e = null
                        } else {
                            treeBuilder.E()
                        }
                    } else {
                        val tokeniser = treeBuilder.c
                        val emitted = tokeniser.k
                        var token: yb.q0_2 = emitted
                        while (!tokeniser.e) {
                            tokeniser.c.d(tokeniser, tokeniser.a)
                        }
                        if (!emitted.d.n()) {
                            tokeniser.e = false
                            token = tokeniser.d
                        }
                        treeBuilder.g = token
                        treeBuilder.H(token)
                        token.f()
                    }
                }
            }
            val parsedHtml = content as ParsedHtml

            // URL of the image shown in the preview; null hides the preview.
            var previewState = composer.L()
            // The preview state is recreated with null whenever html changes, so new content
            // starts with no preview open.
            if (htmlChanged || previewState === empty) {
                previewState = w0.p_2.t(null)
                composer.h0(previewState)
            }
            val previewUrl = previewState as w0.v0_2<String?>
            // The application context is used rather than the current context, so the cached
            // header and loader depend on it alone.
            val applicationContext = (composer.j(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
            val contextChanged = composer.f(applicationContext)
            var headerState = composer.L()
            if (contextChanged || headerState === empty) {
                headerState = x9.g_2.O(applicationContext)
                composer.h0(headerState)
            }
            val headerValue = headerState as String
            // The Boolean or does not short-circuit, so both composer.f calls run on every pass.
            // The loader is rebuilt when either the context or the header value changes.
            val loaderChanged = composer.f(applicationContext) or composer.f(headerValue)
            var loaderState = composer.L()
            if (loaderChanged || loaderState === empty) {
                // Image loader whose HTTP client carries the header interceptor, with an SDK-dependent decoder.
                val clientBuilder = ta.p_2()
                // Every request from this loader's HTTP client goes through HeaderInterceptor with
                // the header value computed above.
                val interceptor = HeaderInterceptor(0, headerValue)
                clientBuilder.c.add(interceptor)
                val httpClient = ta.q_2(clientBuilder)
                val loaderBuilder = c6.n_2(applicationContext)
                val interceptors = ArrayList<Any?>()
                val mappers = ArrayList<Any?>()
                val keyers = ArrayList<Any?>()
                val fetcherFactories = ArrayList<Any?>()
                val decoderFactories = ArrayList<Any?>()
                val clientProvider = a0.e_2(6, httpClient)
                val networkClientProvider = a0.e_2(29, clientProvider)
                val fetcherFactory = m6.j_2(networkClientProvider)
                val uriClass = t9.t_2.a(c6.v_2::class.java)
                fetcherFactories.add(b0.k1_2(2, fetcherFactory, uriClass))
                // API level 28 and above gets the g6.a_2 decoder factory, and older levels get
                // g6.f_2. Each is wrapped the same way.
                if (Build.VERSION.SDK_INT >= 28) {
                    val decoderFactory = g6.a_2()
                    decoderFactories.add(c6.c_2(decoderFactory, 0))
                } else {
                    val decoderFactory = g6.f_2()
                    decoderFactories.add(c6.c_2(decoderFactory, 0))
                }
                val interceptorList = m6.g_2.L(interceptors)
                val mapperList = m6.g_2.L(mappers)
                val keyerList = m6.g_2.L(keyers)
                val fetcherFactoryList = m6.g_2.L(fetcherFactories)
                val decoderFactoryList = m6.g_2.L(decoderFactories)
                loaderBuilder.f = c6.e_2(interceptorList, mapperList, keyerList, fetcherFactoryList, decoderFactoryList)
                loaderState = loaderBuilder.D()
                composer.h0(loaderState)
            }
            val imageLoader = loaderState as c6.t_2

            val modifierCompanion = m1.l_2.a
            val cardModifier = q1.f_2.a(y.b_2.k(y.x0_2.b(modifierCompanion, 1f), 10, 4), e0.e_2.a(16))
            val backgroundModifier = s.m.e(surfaceColor, cardModifier)
            val boxPolicy = y.m.d(m1.b_2.d, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxModifier = m1.a_2.c(backgroundModifier, composer)
            val nodeFactory = l2.f_2.b
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = l2.f_2.e
            w0.p_2.B(boxPolicy, setMeasurePolicy, composer)
            val setLocals = l2.f_2.d
            w0.p_2.B(boxLocals, setLocals, composer)
            val setKeyHash = l2.f_2.f
            w0.p_2.B(boxKeyHash, setKeyHash, composer)
            val updateKeyHash = l2.f_2.g
            w0.p_2.x(composer, updateKeyHash)
            val setModifier = l2.f_2.c
            w0.p_2.B(boxModifier, setModifier, composer)

            val columnModifier = y.x0_2.b(modifierCompanion, 1f)
            val verticalArrangement = y.i.a
            val columnPolicy = y.t_2.a(m1.b_2.o, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnContentModifier = m1.a_2.c(columnModifier, composer)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            w0.p_2.B(columnPolicy, setMeasurePolicy, composer)
            w0.p_2.B(columnLocals, setLocals, composer)
            w0.p_2.B(columnKeyHash, setKeyHash, composer)
            w0.p_2.x(composer, updateKeyHash)
            w0.p_2.B(columnContentModifier, setModifier, composer)
            composer.W(-290498372)
            // Each block is wrapped in its own keyed group, and every branch closes that group
            // with composer.p(false).
            for (block in parsedHtml.blocks) {
                if (block is ImageBlock) {
                    composer.W(2029879766)
                    val url = block.url
                    val stateChanged = composer.f(previewUrl)
                    var onImageClick = composer.L()
                    if (stateChanged || onImageClick === empty) {
                        // Image clicks and link clicks both write to previewUrl, so either one
                        // opens the same preview.
                        onImageClick = { clicked: String -> previewUrl.value = clicked }
                        composer.h0(onImageClick)
                    }
                    showClickableItem(url, onImageClick as (String) -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    // Only ImageBlock and TextBlock are drawn. Any other block ends the function
                    // here, right after b3.h_2.d().
                    if (block !is TextBlock) {
                        composer.W(2029878623)
                        composer.p(false)
                        b3.h_2.d()
                        return
                    }
                    composer.W(-1498030511)
                    val text = block.text
                    val textModifier = y.b_2.k(modifierCompanion, 18, 14)
                    val textStyleDefaults = w2.m0_2.d
                    val fontSize = bb.d_2.G(12)
                    val lineHeight = bb.d_2.G(18)
                    val styleColor = textStyleColor
                    val textStyle = w2.m0_2(styleColor, fontSize, null, 0L, 0L, 0, lineHeight, 16646140)
                    val stateChanged = composer.f(previewUrl)
                    var onLinkClick = composer.L()
                    if (stateChanged || onLinkClick === empty) {
                        onLinkClick = { clicked: String -> previewUrl.value = clicked }
                        composer.h0(onLinkClick)
                    }
                    val linkHandler = onLinkClick as (String) -> Unit
                    x9.g_2.G(text, textModifier, textColor, 0, textStyle, imageLoader, 0, 0L, 0L, 0L, false, linkHandler, composer, 805306800)
                    composer.p(false)
                }
            }
            composer.p(false)
            composer.p(true)
            composer.p(true)
            // The preview is shown only while previewUrl is non-null. Dismissing it writes null
            // back, which hides it on the next pass.
            val shownUrl = previewUrl.value
            if (shownUrl == null) {
                // The two branches use distinct keys, so the open and closed preview states are
                // kept apart.
                composer.W(-876524545)
            } else {
                composer.W(-876524544)
                val stateChanged = composer.f(previewUrl)
                var onDismiss = composer.L()
                if (stateChanged || onDismiss === empty) {
                    onDismiss = { previewUrl.value = null }
                    composer.h0(onDismiss)
                }
                TitledPage(shownUrl, onDismiss as () -> Unit, composer, 0)
            }
            composer.p(false)
        } else {
            composer.R()
        }

        // The re-run passes changed with bit 0 set. This forces the body branch, because dirty and
        // 0x3 then cannot equal 0x2.
        composer.r()?.d = { nextComposer, _ -> HtmlContent(html, nextComposer, changed or 1) }
    }

    @JvmStatic
    fun InfoCard(title: String, subtitle: String, icon: z1.f_2?, containerColor: Long, onClick: () -> Unit, onActionClick: () -> Unit, composer: w0.e0_2, changed: Int) {
        composer.Y(-1594681226)
        // Title bits are computed only when the caller left the pair 0x6 empty, and the subtitle
        // pair 0x30 is handled the same way. The icon, onClick and onActionClick bits are always
        // computed.
        val dirtyTitle = if (changed and 0x0006 == 0) {
            changed or (if (composer.f(title)) 0x0004 else 0x0002)
        } else {
            changed
        }
        val dirtySubtitle = if (changed and 0x0030 == 0) {
            dirtyTitle or (if (composer.f(subtitle)) 0x0020 else 0x0010)
        } else {
            dirtyTitle
        }
        val dirty = dirtySubtitle or
            (if (composer.f(icon)) 0x0100 else 0x0080) or
            (if (composer.h(onClick)) 0x4000 else 0x2000) or
            (if (composer.h(onActionClick)) 0x0020000 else 0x0010000)
        // The mask 0x12493 is 74899 and the target 74898 is 0x12492. The body is skipped only when
        // bit 0 is clear and the low bit of every pair (0x2, 0x10, 0x80, 0x400, 0x2000, 0x10000)
        // is set. Nothing here sets the 0x400 pair for containerColor, so a skip needs the caller
        // to pass that bit in changed.
        if (composer.O(dirty and 1, dirty and 0x12493 != 74898)) {
            val modifier = y.b_2.k(y.x0_2.b(m1.l_2.a, 1f), 10, 4)
            val rotation = g5.a_2.a
            m6.g_2.a(
                onClick,
                modifier,
                g5.a_2.a(containerColor, surfaceColor, composer, 4),
                0L,
                false,
                null,
                null,
                null,
                g1.g_2.e(376223040, ActionLambda(subtitle, onActionClick, icon, title, 1), composer),
                composer, dirty shr 12 and 0x000e or 0x30000230,
            )
        } else {
            composer.R()
        }

        // The re-run keeps all six arguments and sets bit 0 of changed. That makes dirty odd, so
        // it can never equal 74898.
        composer.r()?.d = { nextComposer, _ ->
            InfoCard(title, subtitle, icon, containerColor, onClick, onActionClick, nextComposer, changed or 1)
        }
    }

    @JvmStatic
    fun PageContainer(membership: Membership?, composer: w0.e0_2, changed: Int) {
        composer.Y(348866136)
        val dirty = changed or
            (if (composer.h(membership)) 0x0004 else 0x0002)
        // With bit 0 set, dirty and 0x3 is odd and never equals 0x2, so a re-run always draws the
        // body.
        if (composer.O(dirty and 1, dirty and 0x0003 != 0x0002)) {
            var clear = composer.L()
            // The click action depends on no parameter. It is created once, when the slot holds
            // the marker, and is never replaced.
            if (clear === w0.j_2.a) {
                clear = CardClickAction(7)
                composer.h0(clear)
            }
            val onClick = clear as () -> Unit
            val modifier = y.b_2.k(y.x0_2.b(m1.l_2.a, 1f), 10, 4)
            val rotation = g5.a_2.a
            m6.g_2.a(
                onClick,
                modifier,
                g5.a_2.a(t1.y_2.d(4280430922L), t1.y_2.d(4279968049L), composer, 4),
                0L,
                false,
                null,
                null,
                null,
                g1.g_2.e(-308055858, FindUserByCredentialsPayload(2, membership), composer),
                composer, 805306934,
            )
        } else {
            composer.R()
        }

        composer.r()?.d = { nextComposer, _ -> PageContainer(membership, nextComposer, changed or 1) }
    }
}
