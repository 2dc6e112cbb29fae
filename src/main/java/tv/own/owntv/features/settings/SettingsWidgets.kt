@file:JvmName("SettingsWidgets")

package tv.own.owntv.features.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.ui.components.OwnTVIcon

/*
 * The settings screens' building blocks for the Java screens (SettingsComponents, TextFields):
 * a screen header, a section title, a settings row and a text field.
 */

/** The title of a settings screen, with a back button that calls [onBack]. */
@Composable
fun settingsHeader(title: String, onBack: () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.common_back)) }
        Text(title, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onBackground)
    }
}

/** The title over a group of settings rows. */
@Composable
fun sectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(top = 8.dp, bottom = 4.dp))
}

/**
 * One settings row: [title] over [description], the row's [value] (e.g. On/Off) at its end; the
 * row takes the focus and ENTER (a click) calls [onClick]. A row that is not [enabled] cannot be
 * chosen. The focused row is framed and tinted in the focus highlight colour. The icon is named,
 * not drawn: the app's icon set is not in the resources.
 */
@Composable
fun settingsRow(icon: OwnTVIcon?, title: String, description: String?, value: String?, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val highlight = MaterialTheme.colorScheme.secondary
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier.fillMaxWidth()
            .then(if (focused) Modifier.background(highlight.copy(alpha = 0.22f), shape).border(2.dp, highlight, shape) else Modifier)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onBackground)
            if (!description.isNullOrEmpty()) {
                Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        if (!value.isNullOrEmpty()) {
            Spacer(Modifier.padding(start = 12.dp))
            Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
        }
    }
}

/**
 * A settings text field: [label] over the field, [hint] while it is empty; [keyboardType] is
 * Compose's KeyboardType value (0 unspecified, 3 number, ...), [password] hides the text.
 */
@Composable
fun settingsTextField(value: String, onValueChange: (String) -> Unit, label: String?, modifier: Modifier, hint: String?, keyboardType: Int, password: Boolean) {
    // A value set from outside (the field reopened) puts the cursor after it, so DEL deletes and typing appends.
    var field by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    OutlinedTextField(
        value = if (field.text == value) field else TextFieldValue(value, TextRange(value.length)),
        onValueChange = { field = it; if (it.text != value) onValueChange(it.text) },
        modifier = modifier,
        label = label?.let { { Text(it) } },
        placeholder = hint?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType)),
    )
}

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}
