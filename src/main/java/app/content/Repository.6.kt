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
