/*
 * Builds the glass-effect settings screen and the small reusable pieces of the settings UI:
 * section cards, dividers, percentage rows, focus and highlight modifiers, and label lookups for
 * presets, startup modes and languages. glassSettingsScreen resolves a SettingsViewModel and turns
 * its glass settings and background path into plain values and remembered callbacks. It passes
 * these to glassEffectSettings, then shows up to three overlays (a background dialog, a remote
 * image import and a file browser), each driven by its own remembered boolean state. The
 * restartable functions (screen, divider, section, percent row) follow one protocol: open a
 * restart group, derive dirty bits from changedFlags, run or skip the body, close the group and
 * register a block that re-runs the call with the same arguments.
 */
package tv.own.owntv.features.shell.components;

import android.content.Context;

import com.guidetv.app.direct.R;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import tv.own.owntv.core.settings.StartupMode;
import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.BrowseMode;

import unnamed.Action;
import unnamed.ActionReference;
import unnamed.AndroidLocals;
import unnamed.Arrangement;
import unnamed.BackgroundDialogContent;
import unnamed.Borders;
import unnamed.Boxes;
import unnamed.Callback;
import unnamed.ClassRefs;
import unnamed.Colors;
import unnamed.ColumnLayout;
import unnamed.ColumnScopeImpl;
import unnamed.ComposableLambdas;
import unnamed.ComposeStrings;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.CompositionLocal;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.CoroutineScopes;
import unnamed.DiScope;
import unnamed.DiScopes;
import unnamed.DialogCloseLambda;
import unnamed.Dialogs;
import unnamed.DimensionLocals;
import unnamed.Dimensions;
import unnamed.DividerRestart;
import unnamed.EmptyModifier;
import unnamed.EmptyValue;
import unnamed.Errors;
import unnamed.FileBrowser;
import unnamed.FunctionRef;
import unnamed.GlassCards;
import unnamed.GlassSettings;
import unnamed.HighlightDrawer;
import unnamed.ImageImportLambda;
import unnamed.Language;
import unnamed.Languages;
import unnamed.LocalValueMap;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierUtils;
import unnamed.MutableState4;
import unnamed.NoValue;
import unnamed.NodeFactory;
import unnamed.ObservableFlow;
import unnamed.ObservedState;
import unnamed.PercentKeyHandler;
import unnamed.PercentRowContent;
import unnamed.PercentRowRestart;
import unnamed.PercentStepClick;
import unnamed.Ranges;
import unnamed.RemoteImageDialogs;
import unnamed.RemoteImageReceiver;
import unnamed.RemoteState;
import unnamed.RestartScope;
import unnamed.RoundedShapes;
import unnamed.RuntimeHelpers;
import unnamed.ScopedContent;
import unnamed.ScreenRestart;
import unnamed.SectionRestart;
import unnamed.SetUtils;
import unnamed.SetterReference;
import unnamed.SettingsViewModel;
import unnamed.ShapeSpec;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.StateStream;
import unnamed.StateToggleLambda;
import unnamed.StateValue;
import unnamed.StoreHolder;
import unnamed.StoreOwner;
import unnamed.StoreOwners;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.TaskScope;
import unnamed.TextStyle;
import unnamed.Texts;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.ToggleReference;
import unnamed.Typography;
import unnamed.TypographyLocals;
import unnamed.UiConstants;
import unnamed.UiUtils;
import unnamed.Updater;
import unnamed.ViewModelActionLambda;
import unnamed.ViewModelExtras;
import unnamed.ViewModelStateLambda;

/**
 * Abstract and holding only static members, so it acts as a container of composable helpers and is
 * never instantiated.
 */
public abstract class SettingsComponents8 {
    /**
     * Refers to the same composition local object as SettingsComponents.FontLocal, so reading
     * either gives the same value.
     */
    public static final CompositionLocal LocalFont = SettingsComponents.FontLocal;
    /**
     * Shares the list object held by SettingsComponents.accentColors rather than building a new
     * one.
     */
    public static final List accentColors = SettingsComponents.accentColors;

    /**
     * Top-level glass settings screen; changedFlags carries the caller's change bits for onBack
     * (bits 1-3) and modifier (bits 4-6).
     */
    public static final void glassSettingsScreen(Callback onBack, Modifier3 modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1075356973);
        int dirty;
        // When the caller left onBack's bits unknown, compare it here: 4 marks it changed, 2 marks
        // it unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Same check for modifier, one three-bit slot higher: 32 means changed, 16 means
        // unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The body runs unless both arguments are known unchanged and bit 0 is clear: dirty = 2|16
        // = 18 gives 18 & 0x13 = 18, allowing a skip, while dirty = 4|16 = 20 gives 16, so it
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The view model must live in an owner's store; with no owner the screen cannot be
            // built.
            StoreOwner owner = StoreOwners.current(composer);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras extras = RuntimeHelpers.defaultExtras(owner);
            DiScope diScope = DiScopes.current(composer);
            SettingsViewModel viewModel = (SettingsViewModel) RuntimeHelpers.resolveViewModel(
                    ClassRefs.kotlinClass(SettingsViewModel.class), ((StoreHolder) owner).getStore(), extras, diScope);
            ObservableFlow glassFlow = viewModel.glassSettings;
            RemoteImageReceiver receiver = viewModel.remoteReceiver;
            MutableState4 glassState = ComposeUtils.collectAsState(glassFlow, composer);
            StateValue backgroundState = ComposeUtils.collectAsState(viewModel.backgroundImagePath, composer);
            // Each rememberedValue call reads the next slot in order, and EMPTY means the slot was
            // never filled, so the value is created and stored once. These remember blocks must
            // keep their order, or a later recomposition would hand one block another block's
            // stored value.
            Object rememberedDialog = composer.rememberedValue();
            EmptyValue empty = NoValue.EMPTY;
            if (rememberedDialog == empty) {
                rememberedDialog = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState4 showBackgroundDialog = (MutableState4) rememberedDialog;
            Object rememberedPicker = composer.rememberedValue();
            if (rememberedPicker == empty) {
                rememberedPicker = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableState4 showFilePicker = (MutableState4) rememberedPicker;
            Object rememberedRemote = composer.rememberedValue();
            if (rememberedRemote == empty) {
                rememberedRemote = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRemote);
            }
            MutableState4 showRemoteImport = (MutableState4) rememberedRemote;
            // One coroutine scope kept for the whole composition; both image-import lambdas below
            // receive it.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = CoroutineScopes.composeScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            boolean enabled = ((GlassSettings) glassState.getValue()).isEnabled();
            GlassPreset preset = ((GlassSettings) glassState.getValue()).preset;
            // Stored fractions become whole percents for the UI: an opacity of 0.347 becomes 34.7,
            // rounded to 35. Blur and highlight use the same conversion.
            int opacityPercent = UiUtils.roundToInt(((GlassSettings) glassState.getValue()).opacity * 100.0F);
            int blurPercent = UiUtils.roundToInt(((GlassSettings) glassState.getValue()).blur * 100.0F);
            int highlightPercent = UiUtils.roundToInt(((GlassSettings) glassState.getValue()).highlight * 100.0F);
            boolean allowFullTransparency = ((GlassSettings) glassState.getValue()).allowFullTransparency;
            boolean depthEffects = ((GlassSettings) glassState.getValue()).depthEffects;
            // A blank path such as "  " counts as having no background.
            boolean hasBackground = !StringUtils.isBlank((String) backgroundState.getValue());
            Set scopes = ((GlassSettings) glassState.getValue()).scopes;
            // Lambdas that capture glassState are rebuilt when the view model instance or the
            // state object changes; the method references further down depend only on the view
            // model.
            boolean toggleInvalid = composer.changedInstance(viewModel) | composer.changed(glassState);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleInvalid || rememberedToggle == empty) {
                rememberedToggle = new ViewModelActionLambda(viewModel, glassState, (byte) 19);
                composer.updateRememberedValue(rememberedToggle);
            }
            Callback onEnabledToggle = (Callback) rememberedToggle;
            boolean presetInvalid = composer.changedInstance(viewModel);
            Object rememberedPreset = composer.rememberedValue();
            if (presetInvalid || rememberedPreset == empty) {
                // A bound reference to setGlassPreset, reused until a different view model
                // instance appears.
                SetterReference reference = new SetterReference(1, viewModel, SettingsViewModel.class, "setGlassPreset",
                        "setGlassPreset(Ltv/own/owntv/core/theme/GlassPreset;)V", 0, (byte) 28);
                composer.updateRememberedValue(reference);
                rememberedPreset = reference;
            }
            Action onPresetSelect = (Action) (FunctionRef) rememberedPreset;
            boolean opacityInvalid = composer.changedInstance(viewModel) | composer.changed(glassState);
            Object rememberedOpacity = composer.rememberedValue();
            if (opacityInvalid || rememberedOpacity == empty) {
                rememberedOpacity = new ViewModelStateLambda(viewModel, glassState, (byte) 6);
                composer.updateRememberedValue(rememberedOpacity);
            }
            Action onOpacityChange = (Action) rememberedOpacity;
            boolean blurInvalid = composer.changedInstance(viewModel) | composer.changed(glassState);
            Object rememberedBlur = composer.rememberedValue();
            if (blurInvalid || rememberedBlur == empty) {
                rememberedBlur = new ViewModelStateLambda(viewModel, glassState, (byte) 7);
                composer.updateRememberedValue(rememberedBlur);
            }
            Action onBlurChange = (Action) rememberedBlur;
            boolean highlightInvalid = composer.changedInstance(viewModel);
            Object rememberedHighlight = composer.rememberedValue();
            if (highlightInvalid || rememberedHighlight == empty) {
                SetterReference reference = new SetterReference(1, viewModel, SettingsViewModel.class,
                        "setGlassHighlightPercent", "setGlassHighlightPercent(I)V", 0, (byte) 29);
                composer.updateRememberedValue(reference);
                rememberedHighlight = reference;
            }
            Action onHighlightChange = (Action) (FunctionRef) rememberedHighlight;
            boolean transparencyInvalid = composer.changedInstance(viewModel);
            Object rememberedTransparency = composer.rememberedValue();
            if (transparencyInvalid || rememberedTransparency == empty) {
                ToggleReference reference = new ToggleReference(1, viewModel, SettingsViewModel.class,
                        "setGlassAllowFullTransparency", "setGlassAllowFullTransparency(Z)V", 0, (byte) 0);
                composer.updateRememberedValue(reference);
                rememberedTransparency = reference;
            }
            Action onFullTransparencyChange = (Action) (FunctionRef) rememberedTransparency;
            boolean depthInvalid = composer.changedInstance(viewModel);
            Object rememberedDepth = composer.rememberedValue();
            if (depthInvalid || rememberedDepth == empty) {
                ToggleReference reference = new ToggleReference(1, viewModel, SettingsViewModel.class,
                        "setGlassDepthEffects", "setGlassDepthEffects(Z)V", 0, (byte) 1);
                composer.updateRememberedValue(reference);
                rememberedDepth = reference;
            }
            Action onDepthEffectsChange = (Action) (FunctionRef) rememberedDepth;
            boolean scopeInvalid = composer.changedInstance(viewModel);
            Object rememberedScopeMask = composer.rememberedValue();
            if (scopeInvalid || rememberedScopeMask == empty) {
                ToggleReference reference = new ToggleReference(1, viewModel, SettingsViewModel.class,
                        "setGlassScopeBitmask", "setGlassScopeBitmask(I)V", 0, (byte) 2);
                composer.updateRememberedValue(reference);
                rememberedScopeMask = reference;
            }
            Action onScopeChange = (Action) (FunctionRef) rememberedScopeMask;
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                // Opens the background dialog; it needs no keys because the flag it captures is
                // itself remembered once and never replaced.
                rememberedOpen = new StateToggleLambda(showBackgroundDialog, (byte) 14);
                composer.updateRememberedValue(rememberedOpen);
            }
            Callback onPickBackground = (Callback) rememberedOpen;
            // Moves onBack's bits (1-3) and modifier's bits (4-6) up by 24 into the slots
            // glassEffectSettings expects for those two trailing arguments. Example: dirty 36
            // becomes 0x24000000, giving 0x4000000 for onBack and 0x20000000 for modifier.
            int shiftedFlags = dirty << 24;
            glassEffectSettings(enabled, preset, opacityPercent, blurPercent, highlightPercent, allowFullTransparency,
                    depthEffects, hasBackground, scopes, onEnabledToggle, onPresetSelect, onOpacityChange, onBlurChange,
                    onHighlightChange, onFullTransparencyChange, onDepthEffectsChange, onScopeChange, onPickBackground,
                    onBack, modifier, composer, 0,
                    shiftedFlags & 0x70000000 | (0xe000000 & shiftedFlags | 0xc00000));
            // Assigned in both branches below, so the overlay blocks that follow can use them
            // whichever branch ran.
            SettingsViewModel model;
            MutableState4 remoteState;
            MutableState4 dialogState;
            MutableState4 pickerState;
            if ((Boolean) showBackgroundDialog.getValue()) {
                // Each branch opens a replace group with its own key, so slots used inside the
                // dialog are kept apart from the empty branch when the flag flips.
                composer.startReplaceGroup(203423132);
                Object rememberedDismiss = composer.rememberedValue();
                MutableState4 dialogVisible;
                if (rememberedDismiss == empty) {
                    // Dismissal goes through this remembered lambda, built on the dialog flag.
                    rememberedDismiss = new StateToggleLambda(dialogVisible = showBackgroundDialog, (byte) 15);
                    composer.updateRememberedValue(rememberedDismiss);
                } else {
                    dialogVisible = showBackgroundDialog;
                }
                // The dialog content receives the view model, the background path state and all
                // three overlay flags.
                Dialogs.show((Callback) rememberedDismiss, false, false, 0.0F,
                        ComposableLambdas.remember(1820463299, new BackgroundDialogContent(model = viewModel,
                                backgroundState, dialogState = dialogVisible, pickerState = showFilePicker,
                                remoteState = showRemoteImport, (byte) 23), composer), composer, 24582, 14);
                composer.endGroup(false);
            } else {
                pickerState = showFilePicker;
                remoteState = showRemoteImport;
                dialogState = showBackgroundDialog;
                model = viewModel;
                composer.startReplaceGroup(203964175);
                composer.endGroup(false);
            }
            // The remote import overlay is composed only while its flag is true; the receiver's
            // state is collected only inside this branch.
            if ((Boolean) remoteState.getValue()) {
                composer.startReplaceGroup(204022083);
                Context context = (Context) composer.consume(AndroidLocals.LocalContext);
                RemoteState value = (RemoteState) ComposeUtils.collectAsState(receiver.state, composer).getValue();
                StateStream images = receiver.images;
                boolean startInvalid = composer.changedInstance(model);
                Object rememberedStart = composer.rememberedValue();
                if (startInvalid || rememberedStart == empty) {
                    // startRemoteImageListener takes an int, which RemoteImageDialogs supplies
                    // when it calls the reference.
                    rememberedStart = new SetterReference(1, model, SettingsViewModel.class, "startRemoteImageListener",
                            "startRemoteImageListener(I)V", 0, (byte) 27);
                    composer.updateRememberedValue(rememberedStart);
                }
                Action onStartListener = (Action) (FunctionRef) rememberedStart;
                boolean stopInvalid = composer.changedInstance(model);
                Object rememberedStop = composer.rememberedValue();
                if (stopInvalid || rememberedStop == empty) {
                    ActionReference reference = new ActionReference(0, model, SettingsViewModel.class,
                            "stopRemoteListener", "stopRemoteListener()V", 0, (byte) 12);
                    composer.updateRememberedValue(reference);
                    rememberedStop = reference;
                }
                Callback onStopListener = (Callback) (FunctionRef) rememberedStop;
                // The import lambda captures context, scope and model, so it is rebuilt when any
                // of those instances changes; remoteState is captured as well.
                boolean importInvalid = composer.changedInstance(context) | composer.changedInstance(scope)
                        | composer.changedInstance(model);
                Object rememberedImport = composer.rememberedValue();
                if (importInvalid || rememberedImport == empty) {
                    rememberedImport = new ImageImportLambda(context, scope, model, remoteState, (byte) 2);
                    composer.updateRememberedValue(rememberedImport);
                }
                Action onImageReceived = (Action) rememberedImport;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    // The close lambda captures both the remote flag and the background dialog
                    // flag.
                    rememberedClose = new DialogCloseLambda(remoteState, dialogState, (byte) 19);
                    composer.updateRememberedValue(rememberedClose);
                }
                RemoteImageDialogs.show(value, images, onStartListener, onStopListener, onImageReceived,
                        (Callback) rememberedClose, composer, 196608);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(204986927);
                composer.endGroup(false);
            }
            if ((Boolean) pickerState.getValue()) {
                composer.startReplaceGroup(205037643);
                Context context = (Context) composer.consume(AndroidLocals.LocalContext);
                String title = Strings.resource(R.string.settings_pick_background_title, composer);
                BrowseMode mode = BrowseMode.FILE;
                // The file browser offers only these five image extensions.
                Set extensions = SetUtils.setOf(new String[]{"png", "jpg", "jpeg", "webp", "bmp"});
                boolean importInvalid = composer.changedInstance(context) | composer.changedInstance(scope)
                        | composer.changedInstance(model);
                Object rememberedImport = composer.rememberedValue();
                if (importInvalid || rememberedImport == empty) {
                    MutableState4 pickerVisible;
                    // The alias keeps pickerState pointing at the same flag object captured by the
                    // lambda.
                    ImageImportLambda importLambda = new ImageImportLambda(context, scope, model,
                            pickerVisible = pickerState, (byte) 3);
                    pickerState = pickerVisible;
                    composer.updateRememberedValue(importLambda);
                    rememberedImport = importLambda;
                }
                Action onFileSelected = (Action) rememberedImport;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    // As with the remote overlay, closing captures the picker flag together with
                    // the dialog flag.
                    rememberedClose = new DialogCloseLambda(pickerState, dialogState, (byte) 20);
                    composer.updateRememberedValue(rememberedClose);
                }
                FileBrowser.show(title, mode, onFileSelected, (Callback) rememberedClose, extensions, composer, 27696, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(205810287);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block re-invokes this function with the original
        // onBack, modifier and changedFlags, so the screen can recompose on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestart(onBack, modifier, changedFlags, (byte) 15);
        }
    }

    /**
     * Maps each of the seven presets to its string resource. A null preset throws
     * NullPointerException at the switch. The default case covers any other constant, and null is
     * returned only if Errors.noWhenBranch returns.
     */
    public static final String glassPresetLabel(GlassPreset preset, Composer composer) {
        int labelRes;
        switch (preset) {
            case ULTRA_CLEAR:
                labelRes = R.string.settings_glass_preset_ultra_clear;
                break;
            case CLEAR:
                labelRes = R.string.settings_glass_preset_clear;
                break;
            case BALANCED:
                labelRes = R.string.settings_glass_preset_balanced;
                break;
            case TINTED:
                labelRes = R.string.settings_glass_preset_tinted;
                break;
            case OPAQUE:
                labelRes = R.string.settings_glass_preset_opaque;
                break;
            case AURORA:
                labelRes = R.string.settings_glass_preset_aurora;
                break;
            case CUSTOM:
                labelRes = R.string.settings_glass_preset_custom;
                break;
            default:
                Errors.noWhenBranch();
                return null;
        }
        return Strings.resource(labelRes, composer);
    }

    /**
     * Boxes the boolean and stores it in the given state.
     */
    public static final void setState(MutableState4 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Resolves a language code to a display label, always inside one replace group that is closed
     * on both return paths. The code must not be null, since its length is read first.
     */
    public static final String languageLabel(String code, Composer composer) {
        composer.startReplaceGroup(1896361515);
        // An empty code means the system default, shown with its own resource label.
        if (code.length() == 0) {
            String label = ComposeStrings.groupedResource(composer, -1493849769,
                    R.string.settings_language_system_default, composer, false);
            composer.endGroup(false);
            return label;
        }
        // An empty group with its own key marks the non-empty path in the slot table.
        composer.startReplaceGroup(-1493788265);
        composer.endGroup(false);
        // Linear search over Languages.all with case-sensitive String.equals; the first matching
        // entry wins if codes repeat. With no match the loop leaves candidate null.
        Iterator iterator = Languages.all.iterator();
        String label;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            // Reset on each pass so label stays null unless a matching entry is found.
            label = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((Language) candidate).code.equals(code));
        Language language = (Language) candidate;
        if (language != null) {
            label = language.displayName;
        }
        // Falls back to the system default label when no entry matches (for example an unlisted
        // code) or when the matched entry's displayName is null.
        if (label == null) {
            label = ComposeStrings.groupedResource(composer, 1337289348, R.string.settings_language_system_default,
                    composer, false);
        } else {
            composer.startReplaceGroup(1337287116);
            composer.endGroup(false);
        }
        // Closes the outer group opened at the start of the function.
        composer.endGroup(false);
        return label;
    }

    /**
     * A thin horizontal rule. It has no parameters to compare, so changedFlags alone decides
     * whether it runs.
     */
    public static final void settingsDivider(int changedFlags, Composer composer) {
        composer.startRestartGroup(1646768690);
        // Runs when the caller passes any non-zero flags; with zero flags the composer may skip
        // it.
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            // The rule fills the width with 10 units of horizontal padding, is 1 unit tall, and
            // uses the theme border color at 45% alpha.
            Boxes.box(UiUtils.background(SizeModifiers.height(ModifierUtils.paddingSymmetric(10.0F, 0.0F, 2,
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 1.0F),
                    Colors.withAlpha(((ThemeColors) composer.consume(ThemeLocals.LocalColors)).border, 0.45F),
                    Shapes.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes the divider with the same changedFlags.
            restartScope.block = new DividerRestart(changedFlags, (byte) 12);
        }
    }

    /**
     * Adds a focus look to a modifier; the shape is used both for the background fill and for the
     * border.
     */
    public static final Modifier3 focusHighlight(Modifier3 modifier, boolean focused, ShapeSpec shape, Composer composer) {
        composer.startReplaceGroup(-303120806);
        // Unfocused, the modifier is returned unchanged with no added elements, after closing the
        // group.
        if (!focused) {
            composer.endGroup(false);
            return modifier;
        }
        CompositionLocal colorsLocal = ThemeLocals.LocalColors;
        ThemeColors colors = (ThemeColors) composer.consume(colorsLocal);
        CornerShape defaultShape = CornerShapes.none;
        // Focused, the modifier first gets the theme overlay color at 9% alpha inside the shape,
        // then a border that uses the theme's focus border width and color.
        Modifier3 highlighted = Borders.border(UiUtils.background(modifier,
                Colors.withAlpha(((ThemeColors) composer.consume(colorsLocal)).overlay, 0.09F), shape),
                ((Dimensions) composer.consume(DimensionLocals.LocalDimensions)).focusBorderWidth, colors.focusBorder,
                shape);
        composer.endGroup(false);
        return highlighted;
    }

    /**
     * A titled card that lays out its content in a column. Title changes are checked here; content
     * changes are known only through the caller's bits.
     */
    public static final void settingsSection(String title, ScopedContent content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1746028947);
        // Title is always compared, without reading the caller's bits for it.
        int dirty = changedFlags | (composer.changed(title) ? 4 : 2);
        // Skipping requires bit 4 (content unchanged), which only changedFlags can set. Without it
        // the section body always runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.LocalColors);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The card fills the width, is clipped to 14-unit rounded corners and filled with the
            // surface color. It gets a 1-unit border at 55% border-color alpha, with padding
            // applied after the border so the 14-unit inset is inside it.
            Modifier3 sectionModifier = ModifierUtils.padding(Borders.border(UiUtils.background(
                    ModifierUtils.clip(SizeModifiers.fillMaxWidth(base, 1.0F), RoundedShapes.of(14.0F)),
                    colors.surface, Shapes.rectangle), 1.0F, Colors.withAlpha(colors.border, 0.55F),
                    RoundedShapes.of(14.0F)), 14.0F);
            // Children stack from the top and align to the start edge.
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangement.top, UiConstants.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            Modifier3 materialized = UiUtils.materialize(composer, sectionModifier);
            composer.startNode();
            // On first composition a new layout node is created; later runs reuse the existing
            // node at this position.
            if (composer.inserting) {
                composer.createNode(NodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, composite hash and modifier are written into the node. The
            // hash setter runs through reconcile, after the hash value is set.
            Updater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
            Updater.set(UiConstants.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            Updater.set(UiConstants.SET_COMPOSITE_HASH, composer, hash);
            Updater.reconcile(composer, UiConstants.APPLY_COMPOSITE_HASH);
            Updater.set(UiConstants.SET_MODIFIER, composer, materialized);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LocalTypography)).sectionTitle;
            // dirty & 0xe passes the title's change bits on to the text call.
            Texts.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, dirty & 0xe, 0, 65530);
            ComposeUtils.spacer(composer, SizeModifiers.height(base, 10.0F));
            Integer contentFlags = 54;
            // Content is invoked after the title and the 10-unit spacer and before the node is
            // closed, so whatever it emits becomes the column's children below them.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, contentFlags);
            // Closes the node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionRestart(title, content, changedFlags, (byte) 2);
        }
    }

    /**
     * Draws an accent-tinted highlight behind the modifier, governed by the observed state.
     */
    public static final Modifier3 withHighlightBackground(Modifier3 modifier, ObservedState highlighted, Composer composer) {
        // The accent color at 20% alpha, packed as a long so it can be compared with changedLong.
        long highlightColor = Colors.withAlpha(((ThemeColors) composer.consume(ThemeLocals.LocalColors)).accent, 0.2F);
        // The draw lambda is rebuilt when the state object or the computed color changes, for
        // example after a theme switch.
        boolean invalid = composer.changed(highlighted) | composer.changedLong(highlightColor);
        Object rememberedDraw = composer.rememberedValue();
        if (invalid || rememberedDraw == NoValue.EMPTY) {
            rememberedDraw = new HighlightDrawer(highlighted, highlightColor, (byte) 9);
            composer.updateRememberedValue(rememberedDraw);
        }
        return ComposeUtils.drawBehind(modifier, (Action) rememberedDraw);
    }

    /**
     * A card row showing a percentage with a progress fraction; clicks and key events both report
     * a new value through onValueChange. minimum and step are not compared here and reach the
     * dirty bits only through changedFlags.
     */
    public static final void percentSetting(String title, String subtitle, int value, int minimum, int step,
            Action onValueChange, Composer composer, int changedFlags) {
        composer.startRestartGroup(-980107196);
        // onValueChange's bits sit at 0x380000 (1048576 for changed, 524288 for unchanged); value
        // uses 256 and 128.
        int dirty = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInt(value) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 1048576 : 524288);
        // Skipping needs every "unchanged" bit in 0x92493 set, including the ones for minimum and
        // step that only the caller supplies; otherwise the row runs.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.LocalColors);
            // The fraction spans minimum to 100: with minimum 20 and value 60, 40 / 80 = 0.5. When
            // minimum is 100 or more the divisor becomes 1 and the result is clamped, so value 105
            // with minimum 100 gives 5, clamped to 1.0.
            int range = 100 - minimum;
            float progress = Ranges.coerceIn((float) (value - minimum) / (range < 1 ? 1 : range), 0.0F, 1.0F);
            // Masks isolate onValueChange's and value's slots; either being marked changed
            // (1048576 or 256) rebuilds the click and key handlers.
            int callbackBits = 0x380000 & dirty;
            int valueBits = dirty & 0x380;
            int clickInvalid = (callbackBits == 1048576 ? 1 : 0) | (valueBits == 256 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            EmptyValue empty = NoValue.EMPTY;
            if (clickInvalid != 0 || rememberedClick == empty) {
                // The click handler captures value, step and minimum along with the callback.
                rememberedClick = new PercentStepClick(onValueChange, value, step, minimum);
                composer.updateRememberedValue(rememberedClick);
            }
            Callback onClick = (Callback) rememberedClick;
            Modifier3 rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            int keyInvalid = (callbackBits == 1048576 ? 1 : 0) | (valueBits == 256 ? 1 : 0);
            Object rememberedKey = composer.rememberedValue();
            if (keyInvalid != 0 || rememberedKey == empty) {
                // The key handler captures the same four values as the click handler and is
                // attached to the full-width row through onKeyEvent.
                rememberedKey = new PercentKeyHandler(onValueChange, value, step, minimum);
                composer.updateRememberedValue(rememberedKey);
            }
            // The card uses 11-unit rounded corners and the CARDS glass surface, with its content
            // centered vertically. The row content receives the theme colors, the raw value, both
            // texts and the clamped progress.
            GlassCards.card(onClick, ModifierUtils.onKeyEvent(rowModifier, (Action) rememberedKey), false, false, null,
                    RoundedShapes.of(11.0F), 0L, 0L, 0L, 0.0F, 0, GlassSurface.CARDS, 0.0F, 0.0F, false, false, null,
                    false, UiConstants.CENTER_VERTICALLY, ComposableLambdas.remember(992033557,
                            new PercentRowContent(colors, value, title, subtitle, progress), composer), composer, 0,
                    905969712, 260060);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes the row with every original argument and changedFlags.
            restartScope.block = new PercentRowRestart(title, subtitle, value, minimum, step, onValueChange, changedFlags);
        }
    }

    /**
     * Maps each of the four startup modes to its string resource. A null mode throws
     * NullPointerException at the switch, and null is returned only if Errors.noWhenBranch
     * returns.
     */
    public static final String startupModeLabel(StartupMode mode, Composer composer) {
        int labelRes;
        switch (mode) {
            case HOME:
                labelRes = R.string.settings_startup_home;
                break;
            case LAST_CHANNEL:
                labelRes = R.string.settings_startup_last_channel;
                break;
            case FAVORITES:
                labelRes = R.string.settings_startup_favorites;
                break;
            case SPECIFIC_CHANNEL:
                labelRes = R.string.settings_startup_specific_channel;
                break;
            default:
                Errors.noWhenBranch();
                return null;
        }
        return Strings.resource(labelRes, composer);
    }
}
