/*
 * Gathers unrelated static helpers for a home screen and its support code: composable bodies that
 * draw empty-state panels, a titled horizontal row and an embedded preview view, plus a coroutine
 * channel factory, a broadcast-receiver registration shim, two removal routines for a table whose
 * values are single items or ItemSet collections, a check of whether a home row has content, and a
 * blocking coroutine runner. Every composable body opens a restart group, folds each parameter's
 * change check into a dirty bit mask, runs or skips its body, then gives the restart scope a
 * writer holding its arguments so the group can be rerun alone. Layout nodes are opened with
 * startNode, created or reused depending on composer.inserting, configured through NodeUpdater in
 * a fixed order and closed with composer.end(true).
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.guidetv.app.direct.R
import java.util.Locale
import java.util.concurrent.locks.LockSupport
import tv.own.owntv.core.model.HomeLiveRowMode
import tv.own.owntv.core.model.HomeRow

abstract class FlowUtils {
    companion object {
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf(
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        )

        /**
         * Reading any of these lateinit properties before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var defaultShape: ContentScope
        lateinit var bodyTextStyle: PreferenceKey
        lateinit var titleTextStyle: PreferenceKey
        lateinit var DEFAULT_SPEC_C: PreferenceKey
        lateinit var DEFAULT_MODIFIER: AnimationTarget

        /**
         * Draws the no-rows empty state: a card-coloured box built on the caller's modifier,
         * centring a column with an icon, a headline from R.string.home_no_rows and a hint from
         * R.string.home_enable_rows. The modifier is the only parameter that feeds the dirty mask.
         */
        @JvmStatic
        fun showNoRowsMessage(
            modifier: Modifier2?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1788503795)
            // Modifier slot: 4 when composer.changed reports a difference, 2 when not. With
            // changed = 0 and an equal modifier, dirty is 2, so (dirty and 3) != 2 is false and
            // shouldExecute may skip the body.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val colors = composer.consume(ThemeColors.localColors) as AppColors
                var modifierLambda = composer.rememberedValue()
                // ComposerSentinel.EMPTY marks a slot with nothing remembered yet, so the
                // semantics lambda is built on first composition and reused afterwards; it depends
                // on no parameter, so no change check guards it.
                if (modifierLambda === ComposerSentinel.EMPTY) {
                    modifierLambda = EmptyStateModifier(2.toByte())
                    composer.updateRememberedValue(modifierLambda)
                }
                // Semantics wraps the caller's modifier first and the cardBackground colour is
                // added on top of that chain with the rectangle shape.
                val boxModifier = ModifierUtils.background(
                    ModifierUtils.semantics(modifier, modifierLambda as Function0Like),
                    colors.cardBackground,
                    UiPrimitives.rectangleShape
                )
                val boxPolicy = BoxLayouts.rememberBoxPolicy(SharedKeys.center, false)
                // The compound key hash is a Long; Long.hashCode folds it to an Int before it is
                // stored on the node.
                val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierUtils.materialize(composer, boxModifier)
                // Opens the box node: while inserting, a new node is built from nodeConstructor,
                // otherwise the node already at this position is reused and the setters below
                // update it.
                composer.startNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeFactory.nodeConstructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                // Node properties go on in a fixed order: measure policy, local map, key hash,
                // init, modifier. The column below repeats this sequence, with setKeyHashAndInit
                // covering the middle two steps.
                val setMeasurePolicy = SharedKeys.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = SharedKeys.setLocalMap
                NodeUpdater.set(setLocalMap, composer, boxLocals)
                val setKeyHash = SharedKeys.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, boxKeyHash)
                val initNode = SharedKeys.initNode
                NodeUpdater.init(composer, initNode)
                val setModifier = SharedKeys.setModifier
                NodeUpdater.set(setModifier, composer, boxMaterialized)
                val centerHorizontally = SharedKeys.centerHorizontally
                // The column stacks children from the top and centres them horizontally inside the
                // centred box.
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val columnLocals = composer.currentLocalMap()
                val emptyModifier = EmptyModifier.INSTANCE
                val columnMaterialized = ModifierUtils.materialize(composer, emptyModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocalMap, composer, columnLocals)
                SharedHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                // Icon, title and hint are the column's children in that order; the title uses
                // primaryText and the headline style, the hint secondaryText and the body style.
                UiPrimitives.emptyStateIcon(null, 84, 48, false, composer, 432, 9)
                val title = SharedHelpers.spacedString(16.0f, R.string.home_no_rows, composer, composer, emptyModifier)
                val typographyLocal = TypographyLocals.localTypography
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).headline
                SettingsText.text(
                    title, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55290
                )
                val hint = SharedHelpers.spacedString(8.0f, R.string.home_enable_rows, composer, composer, emptyModifier)
                val hintStyle = (composer.consume(typographyLocal) as AppTypography).body
                SettingsText.text(
                    hint, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    null, hintStyle, composer, 0, 3120, 55290
                )
                // The two ends close the column and then the box, matching the two startNode calls
                // in reverse order.
                composer.end(true)
                composer.end(true)
            } else {
                // Skipped: the group's previous output is kept as it is.
                composer.skipToGroupEnd()
            }
            // When a restart scope exists, its updateBlock gets an EmptyStateWriter with the same
            // modifier and changed; the byte 1 sets it apart from the writer in
            // showStartWatchingEmpty, which passes 0.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EmptyStateWriter(modifier, changed, 1.toByte())
            }
        }

        /**
         * Builds a translation by (x, y) in scratch and passes matrix and scratch to
         * multiplyMatrices. Because scratch is overwritten first, passing the same array as both
         * arguments would lose the matrix contents before the multiply.
         */
        @JvmStatic
        fun multiplyTranslation(
            matrix: FloatArray,
            x: Float,
            y: Float,
            scratch: FloatArray
        ) {
            Matrix4.reset(scratch)
            Matrix4.translate(scratch, x, y)
            multiplyMatrices(matrix, scratch)
        }

        // Capacity -2 asks for the default buffer size, -1 for a conflated channel.
        @JvmStatic
        fun createChannel(
            capacity: Int,
            defaultsMask: Int,
            bufferOverflow: BufferOverflow?
        ): BufferedChannel? {
            // Bit 1 of defaultsMask replaces capacity with 0 and bit 2 replaces the overflow
            // policy with SUSPEND, whatever the caller passed; e.g. capacity 10 with mask 1 is
            // handled as capacity 0.
            val requested = if ((defaultsMask and 1) != 0) 0 else capacity
            val suspend = BufferOverflow.SUSPEND
            val overflow = if ((defaultsMask and 2) != 0) suspend else bufferOverflow
            // Special capacities are peeled off in order: -2, -1, 0, then Int.MAX_VALUE; any other
            // value is used as a buffer size. Example: capacity 10 with SUSPEND gives
            // BufferedChannel(10), with DROP_OLDEST it gives ConflatedBufferedChannel(10,
            // DROP_OLDEST).
            if (requested != -2) {
                if (requested != -1) {
                    if (requested != 0) {
                        if (requested != Int.MAX_VALUE) {
                            if (overflow == suspend) {
                                return BufferedChannel(requested)
                            }
                            return ConflatedBufferedChannel(requested, overflow)
                        }
                        // Int.MAX_VALUE gives an unlimited BufferedChannel whatever overflow
                        // policy was asked for.
                        return BufferedChannel(Int.MAX_VALUE)
                    }
                    // Capacity 0 with SUSPEND is a BufferedChannel with no buffer; any other
                    // policy turns it into a one-slot ConflatedBufferedChannel with that policy.
                    if (overflow == suspend) {
                        return BufferedChannel(0)
                    }
                    return ConflatedBufferedChannel(1, overflow)
                }
                // The conflated case accepts only SUSPEND and maps it to one slot that drops the
                // oldest element; other policies go to SharedLambdas.illegalArgument, after which
                // null is returned.
                if (overflow == suspend) {
                    return ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
                }
                SharedLambdas.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            // Default capacity: SUSPEND takes its size from ChannelDefaults.defaultCapacity, other
            // policies get a single slot.
            if (overflow == suspend) {
                return BufferedChannel(ChannelDefaults.defaultCapacity)
            }
            return ConflatedBufferedChannel(1, overflow)
        }

        /**
         * Registers a broadcast receiver and returns the Intent that registerReceiver returns.
         * flags must carry exactly one of bit 2 (exported) and bit 4 (not exported), as the
         * messages below state. From API 33 the flags go unchanged to ReceiverCompatApi33; older
         * releases handle the not-exported case with an app-specific permission string.
         */
        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            broadcastReceiver: BroadcastReceiver?,
            intentFilter: IntentFilter?,
            flags: Int
        ): Intent? {
            // flags 2 or 4 pass these checks; 0 names neither choice and is rejected here, 6 names
            // both and is rejected by the next check.
            val exportedFlag = flags and 2
            if (exportedFlag == 0 && (flags and 4) == 0) {
                SharedLambdas.illegalArgument("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required")
                return null
            }
            if (exportedFlag != 0 && (flags and 4) != 0) {
                SharedLambdas.illegalArgument("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED")
                return null
            }
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 33) {
                return ReceiverCompatApi33.registerReceiver(context, broadcastReceiver, intentFilter, flags)
            }
            // Below API 33 the not-exported case registers with a broadcast permission named after
            // this app's package, so only senders holding it are delivered; checkSelfPermission
            // returning 0 means this app holds it.
            if ((flags and 4) != 0) {
                var permission = context.applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                if (PermissionChecks.checkSelfPermission(context, permission) != 0) {
                    // If the application-package permission is not held, API 29 and up try the
                    // same suffix on opPackageName; if that also fails, the RuntimeException names
                    // the last permission string tried.
                    if (sdk >= 29) {
                        permission = context.opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                        if (PermissionChecks.checkSelfPermission(context, permission) == 0) {
                            return context.registerReceiver(broadcastReceiver, intentFilter, permission, null)
                        }
                    }
                    throw RuntimeException(
                        SharedHelpers.concat(
                            "Permission ", permission,
                            " is required by your application to receive broadcasts, please add it to your manifest"
                        )
                    )
                }
                return context.registerReceiver(broadcastReceiver, intentFilter, permission, null)
            }
            // The exported case registers with no permission, no handler and flags 0, so the
            // exported bit itself is not passed on below API 33.
            return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0)
        }

        /**
         * Composes one titled home row: an uppercased label, a 10-unit spacer and a full-width
         * lazy row whose items come from RowItemsContent. defaults marks omitted parameters: bit 4
         * map, 8 enabled, 0x40 function02, 0x100 modifier; omitted ones become
         * EmptyMapHolder.INSTANCE, false, a remembered RowWriter around function2 and
         * EmptyModifier.
         */
        @JvmStatic
        fun showRowSection(
            rowsPresentation: String,
            list: List<*>?,
            map: Map<*, *>?,
            enabled: Boolean,
            function0: Function0Like?,
            function2: Function2Impl?,
            function02: Function0Like?,
            focusRequester: FocusRequesterRef?,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1017234921)
            // Each parameter owns a 3-bit slot in dirty, written as changed/same: rowsPresentation
            // 4/2, list 32/16, map 256/128, enabled 2048/1024, function0 16384/8192, function2
            // 131072/65536, function02 1048576/524288, focusRequester 8388608/4194304, modifier
            // 67108864/33554432.
            val baseDirty = (if (composer.changed(rowsPresentation)) 4 else 2) or changed or
                (if (composer.changed(list)) 32 else 16)
            val mapIsDefault = defaults and 4
            var dirty: Int
            var currentMap: Map<*, *>?
            if (mapIsDefault != 0) {
                // A defaulted map gets both bits of its slot (0x180) without comparing the value
                // passed in.
                dirty = baseDirty or 0x180
                currentMap = map
            } else {
                currentMap = map
                dirty = baseDirty or (if (composer.changed(map)) 256 else 128)
            }
            val enabledIsDefault = defaults and 8
            // enabled is compared only when changed leaves its slot empty; if the caller already
            // filled that slot, the caller's bits stand.
            if (enabledIsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
            }
            dirty = dirty or (if (composer.changedInstance(function0)) 16384 else 8192) or
                (if (composer.changedInstance(function2)) 131072 else 65536)
            val focusCallbackBits: Int
            var focusCallback: Function0Like?
            if ((defaults and 0x40) == 0) {
                focusCallback = function02
                focusCallbackBits = if (composer.changedInstance(function02)) 1048576 else 524288
            } else {
                focusCallback = function02
                focusCallbackBits = 524288
            }
            dirty = dirty or focusCallbackBits
            // A defaulted modifier gets 0x6000000 (0b11 in its slot at shift 25) without a
            // comparison. A passed-in modifier is compared like the other inputs.
            dirty = dirty or (if (composer.changed(focusRequester)) 8388608 else 4194304) or
                (if ((defaults and 0x100) != 0) 0x6000000 else if (composer.changed(modifier)) 67108864 else 33554432)
            var currentEnabled = enabled
            val currentModifier: Modifier2?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                composer.startDefaults()
                val emptyModifier = EmptyModifier.INSTANCE
                val empty = ComposerSentinel.EMPTY
                // Bit 1 of changed with valid defaults skips the defaults pass: the modifier is
                // taken as passed, and a defaulted function02's slot is cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    currentModifier = modifier
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else {
                    if (mapIsDefault != 0) {
                        currentMap = EmptyMapHolder.INSTANCE
                    }
                    if (enabledIsDefault != 0) {
                        currentEnabled = false
                    }
                    if ((defaults and 0x40) != 0) {
                        // The RowWriter wraps function2, so it is rebuilt when function2's slot
                        // reads changed (131072) or nothing is stored yet; it then stands in for
                        // function02.
                        val callbackChanged = (dirty and 0x70000) == 131072
                        var remembered = composer.rememberedValue()
                        if (callbackChanged || remembered === empty) {
                            remembered = RowWriter(function2, 5.toByte())
                            composer.updateRememberedValue(remembered)
                        }
                        focusCallback = remembered as Function0Like
                        // Clearing this slot makes the check further down compare the substituted
                        // callback itself: (0 xor 0x180000) is 1572864, which exceeds 1048576, so
                        // composer.changed(focusCallback) is called.
                        dirty = dirty and 0x380000.inv()
                    }
                    currentModifier = if ((defaults and 0x100) != 0) emptyModifier else modifier
                }
                composer.endDefaults()
                // The column fills the full width of whichever modifier was resolved.
                val columnModifier = SizeModifiers.fillMaxWidth(currentModifier, 1.0f)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, SharedKeys.start, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals = composer.currentLocalMap()
                val materialized = ModifierUtils.materialize(composer, columnModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactory.nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(SharedKeys.setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(SharedKeys.setLocalMap, composer, locals)
                NodeUpdater.set(SharedKeys.setCompositeKeyHash, composer, keyHash)
                NodeUpdater.init(composer, SharedKeys.initNode)
                NodeUpdater.set(SharedKeys.setModifier, composer, materialized)
                val locale = Locale.getDefault()
                // Uppercasing follows the device's default locale, so the same label can render
                // differently per locale; under Turkish rules, for example, 'i' becomes 'İ'.
                val title = rowsPresentation.uppercase(locale)
                val titleStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).sectionLabel
                val titleColor = (composer.consume(ThemeColors.localColors) as AppColors).sectionTitle
                val titleWeight = FontWeight.bold
                // The label sits 20 units in from the start edge and is drawn bold in the
                // sectionTitle colour with the sectionLabel style.
                SettingsText.text(
                    title, LayoutModifiers.padding(emptyModifier, 20.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L,
                    titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    196608, 0, 65496
                )
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 10.0f))
                // Items in the lazy row are 12 units apart.
                val arrangement = SpacedArrangement(12.0f, SharedLambdas(0.toByte()))
                val contentPadding = LayoutModifiers.rowPadding(2)
                val rowModifier = UiPrimitives.fullWidth(emptyModifier)
                // Every operand is evaluated, as the change checks have side effects on the composer.
                val contentInvalid = ((dirty and 0xe000) == 16384) or
                    ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0x70) == 32) or
                    ((dirty and 0x1c00) == 2048) or
                    ((dirty and 0x380) == 256) or
                    (((dirty and 0x380000) xor 0x180000) > 1048576 && composer.changed(focusCallback) ||
                        (dirty and 0x180000) == 1048576)
                // RowItemsContent captures the resolved list, focusRequester, enabled, map, focus
                // callback and function0; it is rebuilt when any of those reads changed, otherwise
                // the remembered instance is handed to the lazy row again.
                var rowContent = composer.rememberedValue()
                if (contentInvalid || rowContent === empty) {
                    rowContent = RowItemsContent(list, focusRequester, currentEnabled, currentMap, focusCallback, function0)
                    composer.updateRememberedValue(rowContent)
                }
                LayoutModifiers.lazyRow(
                    rowModifier, null, contentPadding, arrangement, null, null, false, null,
                    rowContent as Function0Like, composer, 24582, 490
                )
                // Closes the column node opened above.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart writer receives the resolved map, enabled value and focus callback
                // together with the original changed and defaults.
                scope.updateBlock = RowSectionWriter(
                    rowsPresentation, list, currentMap, currentEnabled, function0, function2, focusCallback,
                    focusRequester, currentModifier, changed, defaults
                )
            }
        }

        /**
         * Removes value under key from a table whose entries hold a single value or an ItemSet.
         * Returns true only when something was removed; a missing key gives false, and a single
         * value must be equal (==) to value. Example: key k holding {a, b}: removing a leaves {b}
         * and keeps k; removing b empties the set and deletes k.
         */
        @JvmStatic
        fun removeKeyIfPresent(
            table: ValueTable,
            key: Any?,
            value: Any?
        ): Boolean {
            val stored = table.get(key) ?: return false
            if (stored is ItemSet) {
                val removed = stored.remove(value)
                // A set is dropped once its last value is gone, so this path leaves no key mapped
                // to an empty set.
                if (removed && stored.isEmpty()) {
                    table.remove(key)
                }
                return removed
            }
            if (stored == value) {
                table.remove(key)
                return true
            }
            return false
        }

        /**
         * Same layout and state handling as showNoRowsMessage, with R.string.home_start_watching
         * as the headline and R.string.home_continue_empty as the hint; the remembered semantics
         * lambda uses byte 1 and the restart writer byte 0.
         */
        @JvmStatic
        fun showStartWatchingEmpty(
            modifier: Modifier2?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1280403109)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val colors = composer.consume(ThemeColors.localColors) as AppColors
                var modifierLambda = composer.rememberedValue()
                if (modifierLambda === ComposerSentinel.EMPTY) {
                    modifierLambda = EmptyStateModifier(1.toByte())
                    composer.updateRememberedValue(modifierLambda)
                }
                val boxModifier = ModifierUtils.background(
                    ModifierUtils.semantics(modifier, modifierLambda as Function0Like),
                    colors.cardBackground,
                    UiPrimitives.rectangleShape
                )
                val boxPolicy = BoxLayouts.rememberBoxPolicy(SharedKeys.center, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierUtils.materialize(composer, boxModifier)
                composer.startNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeFactory.nodeConstructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = SharedKeys.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = SharedKeys.setLocalMap
                NodeUpdater.set(setLocalMap, composer, boxLocals)
                val setKeyHash = SharedKeys.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, boxKeyHash)
                val initNode = SharedKeys.initNode
                NodeUpdater.init(composer, initNode)
                val setModifier = SharedKeys.setModifier
                NodeUpdater.set(setModifier, composer, boxMaterialized)
                val centerHorizontally = SharedKeys.centerHorizontally
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val columnLocals = composer.currentLocalMap()
                val emptyModifier = EmptyModifier.INSTANCE
                val columnMaterialized = ModifierUtils.materialize(composer, emptyModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocalMap, composer, columnLocals)
                SharedHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                UiPrimitives.emptyStateIcon(null, 84, 48, false, composer, 432, 9)
                val title = SharedHelpers.spacedString(16.0f, R.string.home_start_watching, composer, composer, emptyModifier)
                val typographyLocal = TypographyLocals.localTypography
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).headline
                SettingsText.text(
                    title, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55290
                )
                val hint = SharedHelpers.spacedString(8.0f, R.string.home_continue_empty, composer, composer, emptyModifier)
                val hintStyle = (composer.consume(typographyLocal) as AppTypography).body
                SettingsText.text(
                    hint, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    null, hintStyle, composer, 0, 3120, 55290
                )
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EmptyStateWriter(modifier, changed, 0.toByte())
            }
        }

        /**
         * Removes value from every entry of the table, reading the metadata one Long at a time,
         * one byte per slot and eight slots per Long. ItemSet entries lose value and are removed
         * once empty; a single value is removed only when it is the same object (===), unlike the
         * equality match in removeKeyIfPresent.
         */
        @JvmStatic
        fun removeEntriesByValue(
            table: ValueTable,
            value: Any?
        ) {
            val metadata = table.metadata
            // metadata.size - 2 is the last group visited; with fewer than two metadata words the
            // scan does nothing.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Mask 0x8080808080808080: skips groups without an occupied slot.
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // Groups before lastGroup scan 8 slots and lastGroup scans 7: (group -
                        // lastGroup).inv() is -1 only when the difference is 0, and -1 ushr 31 is
                        // 1. E.g. with lastGroup = 3, groups 0 to 2 scan 8 slots and group 3 scans
                        // 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // The current slot's byte is the low 8 bits of slots; a value below
                            // 128 (high bit clear) marks the slot occupied.
                            if ((slots and 0xffL) < 128L) {
                                // The flat index is group * 8 + slot, shared by the keys and
                                // values arrays.
                                val index = (group shl 3) + slot
                                val key = table.keys[index]
                                val stored = table.values[index]
                                val remove: Boolean
                                if (stored is ItemSet) {
                                    stored.remove(value)
                                    remove = stored.isEmpty()
                                } else {
                                    remove = stored === value
                                }
                                if (remove) {
                                    // slots is a local copy of the group's word, so removing an
                                    // entry here does not change the bytes still to be read for
                                    // this group.
                                    table.removeValueAt(index)
                                }
                            }
                            // Moves the next slot's byte into the low 8 bits.
                            slots = slots shr 8
                        }
                        // A group with fewer than 8 slots is the last group, so the scan stops
                        // there.
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (group == lastGroup) {
                        return
                    }
                    group++
                }
            }
        }

        /**
         * Placeholder shown when there is no preview: a clickable card that accepts the passed
         * focus requester, with rounded corners, holding an icon, R.string.home_no_preview and
         * R.string.home_continue_empty. A click runs a remembered PreviewClick built around
         * function2.
         */
        @JvmStatic
        fun showNoPreviewState(
            modifier: Modifier2?,
            focusRequester: FocusRequesterRef?,
            function2: Function2Impl?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-94723678)
            // Only focusRequester (32/16) and function2 (256/128) are compared here; the
            // modifier's slot holds whatever the caller put in changed.
            val dirty = changed or (if (composer.changed(focusRequester)) 32 else 16) or
                (if (composer.changedInstance(function2)) 256 else 128)
            // 0x93 keeps bit 0 and the same bits 2, 16 and 128, and 146 is 2 + 16 + 128, so the
            // second argument is false only when all three slots hold their same bit and bit 0 is
            // clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = composer.consume(ThemeColors.localColors) as AppColors
                // aspectRatio 1.7777778 sets height to width divided by that ratio, e.g. 320 wide
                // gives 180 tall; the focus requester is attached after the ratio, then
                // wrapContentSize is applied.
                val sizedModifier = UiPrimitives.wrapContentSize(
                    FocusModifiers.focusRequester(LayoutModifiers.aspectRatio(modifier, 1.7777778f), focusRequester),
                    null,
                    3
                )
                // PreviewClick is rebuilt when function2's slot reads changed (256) or nothing is
                // stored yet, so a new function2 gets a new click handler.
                val clickChanged = (dirty and 0x380) == 256
                var clickLambda = composer.rememberedValue()
                if (clickChanged || clickLambda === ComposerSentinel.EMPTY) {
                    clickLambda = PreviewClick(function2, 0.toByte())
                    composer.updateRememberedValue(clickLambda)
                }
                // Each call wraps the previous result: clickable, then a rounded 20 clip, then
                // previewBackground over a rectangle, then 24 units of padding around the content.
                val boxModifier = LayoutModifiers.paddingAll(
                    ModifierUtils.background(
                        LayoutModifiers.clip(
                            LayoutModifiers.clickable(sizedModifier, clickLambda as Function0Like),
                            RoundedShapes.rounded(20.0f)
                        ),
                        colors.previewBackground,
                        UiPrimitives.rectangleShape
                    ),
                    24.0f
                )
                val boxPolicy = BoxLayouts.rememberBoxPolicy(SharedKeys.center, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierUtils.materialize(composer, boxModifier)
                composer.startNode()
                val inserting = composer.inserting
                val nodeConstructor = NodeFactory.nodeConstructor
                if (inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = SharedKeys.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = SharedKeys.setLocalMap
                NodeUpdater.set(setLocalMap, composer, boxLocals)
                val setKeyHash = SharedKeys.setCompositeKeyHash
                NodeUpdater.set(setKeyHash, composer, boxKeyHash)
                val initNode = SharedKeys.initNode
                NodeUpdater.init(composer, initNode)
                val setModifier = SharedKeys.setModifier
                NodeUpdater.set(setModifier, composer, boxMaterialized)
                val centerHorizontally = SharedKeys.centerHorizontally
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val columnLocals = composer.currentLocalMap()
                val emptyModifier = EmptyModifier.INSTANCE
                val columnMaterialized = ModifierUtils.materialize(composer, emptyModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocalMap, composer, columnLocals)
                SharedHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                // The icon gets 72 and 42 instead of the 84 and 48 used by the other empty states,
                // and both texts use secondaryText, with the body and caption styles.
                UiPrimitives.emptyStateIcon(null, 72, 42, false, composer, 432, 9)
                val title = SharedHelpers.spacedString(14.0f, R.string.home_no_preview, composer, composer, emptyModifier)
                val typographyLocal = TypographyLocals.localTypography
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).body
                SettingsText.text(
                    title, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                    null, titleStyle, composer, 0, 3120, 55290
                )
                val hint = SharedHelpers.spacedString(8.0f, R.string.home_continue_empty, composer, composer, emptyModifier)
                val hintStyle = (composer.consume(typographyLocal) as AppTypography).caption
                SettingsText.text(
                    hint, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                    null, hintStyle, composer, 0, 3120, 55290
                )
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart writer NoPreviewWriter is tagged 1 and receives the modifier, the
                // focusRequester and function2.
                scope.updateBlock = NoPreviewWriter(1.toByte(), changed, modifier, focusRequester, function2)
            }
        }

        /**
         * Reports whether a home row has content, based on SettingsState. TRENDING needs at least
         * 4 entries, so 3 gives false; HERO, CONTINUE_MOVIES and CONTINUE_SERIES need a non-empty
         * list; the two channel rows depend on their HomeLiveRowMode. Cases that do not return
         * early fall through to true.
         */
        @JvmStatic
        fun hasRowContent(
            homeRow: HomeRow,
            settingsState: SettingsState
        ): Boolean {
            when (homeRow) {
                HomeRow.TRENDING ->
                    if (settingsState.trending.size < 4) {
                        return false
                    }
                HomeRow.HERO ->
                    if (settingsState.heroItems.isEmpty()) {
                        return false
                    }
                // Channel rows check the data matching the chosen mode: CARDS needs saved
                // channels, ON_NOW needs the on-now data to report items. So CARDS with empty
                // recentChannels gives false even when recentOnNow has items.
                HomeRow.RECENT_CHANNELS -> {
                    val mode = settingsState.rowSettings.recentChannelsMode()
                    return when (mode) {
                        HomeLiveRowMode.CARDS -> !settingsState.recentChannels.isEmpty()
                        HomeLiveRowMode.ON_NOW -> settingsState.recentOnNow.hasItems()
                        else -> {
                            SharedLambdas.unreachable()
                            false
                        }
                    }
                }
                HomeRow.FAVORITE_CHANNELS -> {
                    val mode = settingsState.rowSettings.favoriteChannelsMode()
                    return when (mode) {
                        HomeLiveRowMode.CARDS -> !settingsState.favoriteChannels.isEmpty()
                        HomeLiveRowMode.ON_NOW -> settingsState.favoriteOnNow.hasItems()
                        else -> {
                            SharedLambdas.unreachable()
                            false
                        }
                    }
                }
                HomeRow.CONTINUE_MOVIES ->
                    if (settingsState.continueMovies.isEmpty()) {
                        return false
                    }
                HomeRow.CONTINUE_SERIES ->
                    if (settingsState.continueSeries.isEmpty()) {
                        return false
                    }
                else -> {
                    // A row value with no case above goes the same way: SharedLambdas.unreachable,
                    // then false.
                    SharedLambdas.unreachable()
                    return false
                }
            }
            return true
        }

        /**
         * Embeds an Android view taken from the preview player. The factory lambda is remembered
         * and rebuilt when the player changes, while the update lambda is built once. Each
         * parameter is compared only when changed leaves its slot empty.
         */
        @JvmStatic
        fun showContentBlock(
            channelPreviewPlayer2: HeroPreviewPlayer?,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1471373091)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed makes the player comparison use changedInstance instead of
                // changed.
                val playerDiffers = if ((changed and 8) == 0) {
                    composer.changed(channelPreviewPlayer2)
                } else {
                    composer.changedInstance(channelPreviewPlayer2)
                }
                dirty = (if (playerDiffers) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The factory is rebuilt when the player's slot reads changed (4), or when bit 8
                // is set and changedInstance reports a difference.
                val playerChanged = (dirty and 0xe) == 4 ||
                    ((dirty and 8) != 0 && composer.changedInstance(channelPreviewPlayer2))
                var factory = composer.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (playerChanged || factory === empty) {
                    factory = PreviewPlayerFactory(channelPreviewPlayer2, 3.toByte())
                    composer.updateRememberedValue(factory)
                }
                val factoryLambda = factory as Function0Like
                var updateLambda = composer.rememberedValue()
                if (updateLambda === empty) {
                    updateLambda = EmptyStateModifier(0.toByte())
                    composer.updateRememberedValue(updateLambda)
                }
                // From dirty, only the modifier's slot bits (dirty and 0x70) are passed on.
                EmbeddedViews.androidView(
                    factoryLambda, modifier, updateLambda as Function0Like, composer,
                    (dirty and 0x70) or 0x180, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentWriter(channelPreviewPlayer2, modifier, changed, 2.toByte())
            }
        }

        // Runs the block on the calling thread, parking it until the coroutine completes.
        @JvmStatic
        fun runBlockingCompat(
            coroutineContext: CoroutineContextRef,
            function2: SuspendBlock?
        ): Any? {
            // Whether the context already carries an interceptor decides which event loop is used.
            val interceptorKey = SharedKeys.interceptorKey
            val interceptor = coroutineContext.get(interceptorKey)
            val emptyContext = EmptyContext.INSTANCE
            val eventLoop: EventLoopRef?
            var context: CoroutineContextRef
            // No interceptor: the current thread's event loop is added to the context, and the
            // default dispatcher is added only if the combined context still has no interceptor.
            if (interceptor == null) {
                eventLoop = EventLoops.currentEventLoop()
                context = ContextUtils.combine(emptyContext, coroutineContext.plus(eventLoop), true)
                val dispatcher = DefaultDispatchers.dispatcher
                if (context !== dispatcher && context.get(interceptorKey) == null) {
                    context = context.plus(dispatcher)
                }
            } else {
                // With an interceptor, the loop is read from the thread-local and may be null; it
                // is not added to the context.
                eventLoop = EventLoops.threadLocalLoop.get() as EventLoopRef?
                context = ContextUtils.combine(emptyContext, coroutineContext, true)
                val dispatcher = DefaultDispatchers.dispatcher
                if (context !== dispatcher && context.get(interceptorKey) == null) {
                    context = context.plus(dispatcher)
                }
            }
            // BlockingJob records the calling thread and the loop alongside the context.
            val job = BlockingJob(context, Thread.currentThread(), eventLoop)
            job.start(StartMode.DEFAULT, job, function2)
            val loop = job.eventLoop
            // The loop's use count goes up for the wait and back down in finally, so it is
            // released even if event processing or parking throws.
            if (loop != null) {
                loop.incrementUseCount(false)
            }
            try {
                while (true) {
                    // processNextEvent runs before each completion check and its result is the
                    // park time; with no loop the thread parks with no time limit and waits to be
                    // unparked or interrupted.
                    val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                    if (job.isCompleted()) {
                        break
                    }
                    // parkNanos can return early or spuriously, so completion is checked again on
                    // every pass.
                    LockSupport.parkNanos(job, parkNanos)
                    // Thread.interrupted clears the flag; the job is then cancelled with
                    // InterruptedException, but the loop keeps waiting until the job completes.
                    if (Thread.interrupted()) {
                        job.cancelCoroutine(InterruptedException())
                    }
                }
            } finally {
                if (loop != null) {
                    loop.decrementUseCount(false)
                }
            }
            val state = ContextUtils.unboxState(job.stateValue())
            val failure = if (state is FailedState) state else null
            // A FailedState is rethrown as its cause on the calling thread; any other state from
            // ContextUtils.unboxState is returned as the result.
            if (failure != null) {
                throw failure.cause
            }
            return state
        }
    }
}
