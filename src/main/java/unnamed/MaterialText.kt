package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3 Text for the Java screens. The library's own Text has a mangled JVM name (its colour,
 * text unit and alignment parameters are value classes), so Java callers pass the colour and the
 * text units as their packed longs and the alignment as its int value (0 for none). [defaults]
 * is Text's own default mask: bit n set means parameter n of Text (text = 0, modifier = 1,
 * color = 2, fontSize = 3, fontStyle = 4, fontWeight = 5, fontFamily = 6, letterSpacing = 7,
 * textDecoration = 8, textAlign = 9, lineHeight = 10, overflow = 11, softWrap = 12,
 * maxLines = 13, minLines = 14, onTextLayout = 15, style = 16) takes its default. fontStyle and
 * textDecoration are never given by the callers.
 */
@Composable
fun materialText(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(3)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
        fontStyle = null,
        fontWeight = if (given(5)) fontWeight else null,
        fontFamily = if (given(6)) fontFamily else null,
        letterSpacing = if (given(7)) unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
        textDecoration = null,
        textAlign = if (given(9)) textAlignOf(textAlign) else null,
        lineHeight = if (given(10)) unpackTextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11)) textOverflowOf(overflow) else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        onTextLayout = if (given(15)) onTextLayout else null,
        style = if (given(16) && style != null) style else LocalTextStyle.current,
    )
}

/** A packed TextUnit: the unit type in bits 32..39 (1 sp, 2 em), the value's float bits below. */
private fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and (0xFFL shl 32)) {
        1L shl 32 -> value.sp
        2L shl 32 -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textAlignOf(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

private fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
