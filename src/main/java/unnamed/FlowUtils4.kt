package unnamed

import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import tv.own.owntv.core.theme.GlassSurface
import tv.own.owntv.ui.components.OwnTVIcon

object FlowUtils4 {
    /**
     * Indexed by a 4-bit value from 0 to 15, so 0xA maps to 'a'. The digits are lowercase.
     */
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
    )

    /**
     * Both counts must be at least 1, and minLines may not exceed maxLines. For example, (1, 1)
     * and (2, 5) pass, while (0, 3) and (4, 2) go to Preconditions.checkArgument.
     */
    fun checkLineLimits(minLines: Int, maxLines: Int) {
        if (minLines <= 0 || maxLines <= 0) {
            Preconditions.checkArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (minLines > maxLines) {
            Preconditions.checkArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
        }
    }

    // Loading skeleton: a wide hero block followed by two placeholder rows.
    @Composable
    fun ThumbnailPlaceholder(modifier: Modifier) {
        val colors = LocalAppColors.current
        Column(
            modifier = modifier
                .background(colors.background)
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // aspectRatio comes after the horizontal padding, so the ratio applies to the inset
            // width. A 630dp inset width gives a 270dp height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .aspectRatio(21f / 9f)
                    .clip(RoundedCornerShape(18.dp))
                    .background(colors.placeholder),
            )
            ShimmerGrid(itemWidth = 150.dp, itemHeight = 220.dp)
            ShimmerGrid(itemWidth = 180.dp, itemHeight = 100.dp)
        }
    }

    @Composable
    fun GlassCard(
        title: String,
        highlighted: Boolean,
        subtitle: String,
        meta: String,
        progress: Float?,
        modifier: Modifier,
        onFocused: () -> Unit,
        onClick: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        // onFocusChanged reports only transitions, so onFocused runs once each time focus arrives,
        // not on every recomposition. It sits outside the surface, so it observes the surface's
        // own focus target.
        val cardModifier = modifier.onFocusChanged { if (it.isFocused) onFocused() }
        val shape = RoundedCornerShape(14.dp)
        val surface = colors.surface
        GlassClickableSurface(
            onClick = onClick,
            modifier = cardModifier,
            shape = shape,
            containerColor = surface,
            focusedContainerColor = surface,
            pressedContainerColor = surface,
            focusedScale = 1.04f,
            glassCornerRadius = 14,
            glassSurface = GlassSurface.CARDS,
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(text = subtitle, color = colors.primary, style = MaterialTheme.typography.labelSmall)
                Text(
                    text = title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium,
                )
                StatusBadge(text = meta, active = highlighted)
                // A null progress draws no bar. Otherwise the fraction sets the bar's share of the
                // padded column width, so 0.25 gives a quarter.
                if (progress != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progress)
                            .height(3.dp)
                            .background(colors.primary),
                    )
                }
            }
        }
    }

    @Composable
    fun SectionContainer(
        onDismiss: () -> Unit,
        modifier: Modifier,
        state: SectionState,
        actions: SectionActions,
    ) {
        // rememberUpdatedState lets the lambda below keep one identity across recompositions while
        // still calling the newest onDismiss when it fires.
        val currentOnDismiss by rememberUpdatedState(onDismiss)
        PlatformSettingsBgBox {
            SectionPanel(
                state = state,
                modifier = modifier,
                actions = actions,
                onDismiss = { currentOnDismiss() },
            )
        }
    }

    /**
     * The flags are OR-ed into one mask: smooth edges, filtered bitmap scaling and dithered
     * colour.
     */
    fun createPaint(): AndroidPaint {
        return AndroidPaint(
            Paint(
                Paint.ANTI_ALIAS_FLAG or
                    Paint.FILTER_BITMAP_FLAG or
                    Paint.DITHER_FLAG,
            ),
        )
    }

    // Placeholder row: a short title bar above six blocks of the given size.
    @Composable
    fun ShimmerGrid(
        itemWidth: Dp,
        itemHeight: Dp,
        modifier: Modifier = Modifier,
    ) {
        val color = LocalAppColors.current.placeholder
        Column(modifier = modifier.fillMaxWidth()) {
            // RoundedCornerShape(100) is a percentage corner size, which rounds the bar's ends
            // fully into a pill.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .width(150.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(100))
                    .background(color),
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The count is fixed at six whatever the width. At 150dp the blocks plus five 12dp
                // gaps need 960dp, and at 180dp they need 1140dp, in both cases before the 40dp of
                // horizontal padding.
                repeat(6) {
                    Box(
                        modifier = Modifier
                            .width(itemWidth)
                            .height(itemHeight)
                            .clip(RoundedCornerShape(14.dp))
                            .background(color),
                    )
                }
            }
        }
    }

    @Composable
    fun IconLabelButton(
        text: String,
        icon: OwnTVIcon,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = false,
    ) {
        val colors = LocalAppColors.current
        val shape = RoundedCornerShape(9.dp)
        val focusedColor = if (enabled) colors.accentContainer else Color.White.copy(alpha = 0.12f)
        val containerColor = if (enabled) colors.primary else colors.surface
        GlassClickableSurface(
            onClick = onClick,
            modifier = modifier.height(42.dp),
            shape = shape,
            containerColor = containerColor,
            focusedContainerColor = focusedColor,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OwnTVIconImage(
                    icon = icon,
                    tint = Color.White,
                    modifier = Modifier.size(20.dp),
                )
                Text(text = text, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    @Composable
    fun StatusBadge(
        text: String,
        active: Boolean = false,
    ) {
        val style = MaterialTheme.typography.labelSmall
        // An active badge gets a different text colour and a translucent tinted border. An
        // inactive one gets a faint white border. The dark translucent fill is the same in both
        // cases.
        val textColor = Color(if (active) 0xFFD5F4C5 else 0xFFDCE6E2)
        val shape = RoundedCornerShape(7.dp)
        Text(
            text = text,
            modifier = Modifier
                .clip(shape)
                .background(Color(0x8C06100D))
                .border(
                    1.dp,
                    if (active) Color(0x7A74CF42) else Color.White.copy(alpha = 0.16f),
                    RoundedCornerShape(7.dp),
                )
                .padding(horizontal = 10.dp, vertical = 6.dp),
            color = textColor,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }

    @Composable
    fun IconSurface(
        icon: OwnTVIcon,
        contentDescription: String,
        onFocused: () -> Unit,
        onClick: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        val shape = CircleShape
        val surface = colors.surface
        val primary = colors.primary
        // Unlike the onFocusChanged in GlassCard, onFocusEvent can deliver a focused state again
        // without a change. Here onFocused may therefore run more than once while focus stays.
        GlassClickableSurface(
            onClick = onClick,
            modifier = Modifier
                .size(40.dp)
                .onFocusEvent { if (it.isFocused) onFocused() },
            shape = shape,
            containerColor = surface,
            focusedContainerColor = surface,
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                OwnTVIconImage(icon = icon, tint = colors.primary, modifier = Modifier.size(20.dp))
            }
        }
    }
}
