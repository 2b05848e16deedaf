/*
 * Draws fixed drawable resources as icons through IconRenderer.render, one method per drawable,
 * following the Compose restartable-group protocol. Most methods open a restart group and fold the
 * caller's changed flags and defaults mask into one dirty word. They skip the body when every
 * compared argument is unchanged and the composer allows skipping; otherwise they resolve
 * defaulted arguments and render. After endRestartGroup each registers a lambda carrying the same
 * arguments and flag words, so the group can be re-run on its own. The methods differ in which of
 * modifier, description and tint they compare and honour, while refreshIcon and bonusIcon render
 * directly with no group and never skip.
 */
package app.theme;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.components.DescriptionLambda;
import app.dispatch.IconRenderer;
import app.graphics.OrderingView;
/**
 * Icon composables, each drawing one drawable resource. The int arguments are the
 * compose "changed" flags and the bit mask of parameters left at their default.
 */
public final class IconButtons {

    /**
     * Honours all three arguments. Defaults bit 2 turns the description into null and bit 4 turns
     * the tint into OrderingView.UNSPECIFIED. The modifier has no default bit here, so it is
     * always either compared or taken from the caller's flags.
     */
    public static final void drawIconWithTint(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The key identifies this group in the composition and differs from every other key in
        // this class. startRestartGroup must be matched by the endRestartGroup below on both the
        // skip path and the render path, or the composer's group structure goes out of step.
        Composer composerImpl = composer.startRestartGroup(1786037055);
        int dirty;
        // The modifier's state lives in bits 16, 32 and 64 (mask 112). When the caller left them
        // at zero, the modifier is compared with the last composition here: 32 means it differs
        // and 16 means it is the same.
        if ((changed & 112) == 0) {
            dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted description is written as 384 (128 plus 256). The skip test below reads only
        // the 128 bit of this slot, so a defaulted argument counts as unchanged without calling
        // composerImpl.changed.
        int descriptionDefault = defaults & 2;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 384;
            description = contentDescription;
        } else if ((changed & 896) == 0) {
            description = contentDescription;
            dirty |= composerImpl.changed(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        // The tint's state lives in mask 7168, the slot read third by the skip test. A defaulted
        // tint is marked 3072 (1024 plus 2048), and an explicit one is compared to give 2048 or
        // 1024.
        int tintDefault = defaults & 4;
        if (tintDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        // Mask 5841 keeps bits 1, 16, 64, 128, 512, 1024 and 4096, and 1168 is 16 plus 128 plus
        // 1024. So the body is skipped only if each slot reports unchanged or defaulted, bits 1,
        // 64, 512 and 4096 are clear, and the composer is skipping. Example: a new modifier gives
        // 32 instead of 16 in the first slot, the masked value drops to 1152, and the icon is
        // drawn again.
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the render path, after the skip decision, so a skipped
            // call leaves the caller's description and tint untouched.
            if (descriptionDefault != 0) {
                description = null;
            }
            if (tintDefault != 0) {
                tint = OrderingView.UNSPECIFIED;
            }
            // The flag word for render re-packs the slots: description bits move down by 3 into
            // mask 112, modifier bits move up by 3 into mask 896, tint stays in 7168, and a fixed
            // 8 fills the painter's slot. Example: dirty 1168 gives 16 plus 8 plus 128 plus 1024,
            // which is 1176.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131230986, composerImpl, 0), description, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
        }
        // endRestartGroup returns null when this group cannot be restarted by itself, so the
        // restart lambda is only built when the composer can use it.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda carries the resolved description and tint together with the original
            // changed and defaults words, so a restart resolves the defaults again. PagesLambda is
            // also built by drawIconOutline with 1 and drawIconRounded with 2, and this trailing
            // number is the only argument that tells the three registrations apart.
            scope.updateScope(new PagesLambda(modifier, description, tint, changed, defaults, 0));
        }
    }

    /**
     * Uses only the modifier from the caller. The description sent to render is always null and
     * the tint always OrderingView.UNSPECIFIED, whatever is passed. Defaults bit 1 replaces the
     * modifier with Modifier.Companion.
     */
    public static final void drawIconPlain(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1874699918);
        // Bit 1 of defaults marks the modifier as left out. Bits 2 and 4 are never read here,
        // because description and tint are overridden anyway.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            // 48 is 16 plus 32, the defaulted marking for the modifier slot. Its 16 bit satisfies
            // the skip test, so a defaulted modifier never forces a redraw.
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // 3456 is 384 plus 3072, which marks description and tint as defaulted. Neither is ever
        // compared, so changing them never causes a redraw.
        int dirtyWithDefaults = dirty | 3456;
        String description;
        // With the description and tint slots fixed, only the modifier slot, bits 1, 512 and 4096
        // of changed, and the composer's skipping state decide this test.
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            // Modifier.Companion is the empty modifier. It is substituted only when bit 1 was set,
            // and only on the render path.
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The tint is overwritten before render and before the lambda is built, so the restart
            // lambda also carries UNSPECIFIED rather than the caller's colour.
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131230989, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            // On the render path the lambda gets a null description. On the skip path it gets the
            // caller's value, because the branch above keeps contentDescription.
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // LoadLambda is also built by drawIconFilled with 1. The trailing number keeps the two
            // registrations apart.
            scope.updateScope(new LoadLambda(effectiveModifier, description, tint, changed, defaults, 0));
        }
    }

    /**
     * Takes no defaults mask. Only the modifier is compared and honoured; description and tint are
     * always replaced by null and OrderingView.UNSPECIFIED.
     */
    public static final void drawIconMini(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(478227436);
        // Compares the modifier unless the caller's mask-112 bits are set, then ORs 3456 so the
        // description and tint slots always read as defaulted. Example: changed 0 with an
        // unchanged modifier gives 16 plus 3456, which is 3472.
        int dirty = ((changed & 112) == 0 ? changed | (composerImpl.changed(modifier) ? 32 : 16) : changed) | 3456;
        String description;
        // 3472 and 5841 equals 1168, so with an unchanged modifier only composerImpl.getSkipping()
        // decides whether the body runs.
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            tint = OrderingView.UNSPECIFIED;
            // Render receives a literal null description, so contentDescription never reaches the
            // drawing for this icon.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131230996, composerImpl, 0), null, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // CountLambda is shared with drawIconSmallTinted, which passes 1 where this passes 0.
            scope.updateScope(new CountLambda(modifier, description, tint, changed, 0));
        }
    }

    /**
     * Never uses the caller's modifier, description or tint: render always gets
     * Modifier.Companion, null and OrderingView.UNSPECIFIED.
     */
    public static final void drawIconSimple(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-791136879);
        // 3504 is 48 plus 384 plus 3072, so all three slots read as defaulted and no argument is
        // compared.
        int dirty = changed | 3504;
        androidx.compose.ui.Modifier effectiveModifier;
        String description;
        // 3504 and 5841 already equals 1168, so with changed 0 the test holds, and skipping
        // depends only on the composer unless the caller set bits 1, 64, 512 or 4096.
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            effectiveModifier = modifier;
            description = contentDescription;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131230997, composerImpl, 0), null, companion, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            // The restart lambda receives Modifier.Companion after a render, but the caller's
            // modifier after a skip.
            effectiveModifier = companion;
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TitleLambda takes no defaults word or trailing number, matching this method's
            // five-argument signature.
            scope.updateScope(new TitleLambda(effectiveModifier, description, tint, changed));
        }
    }

    /**
     * Honours the modifier and tint and ignores the description. Defaults bit 1 replaces the
     * modifier with Modifier.Companion, and bit 4 replaces the tint with OrderingView.UNSPECIFIED.
     */
    public static final void drawIconWithTintOptional(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(2127648268);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed;
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // 384 marks the description as defaulted so it is never compared.
        int dirtyWithDefaults = dirty | 384;
        int tintDefault = defaults & 4;
        if (tintDefault != 0) {
            // Rebuilds from dirty with 3456, which already contains the 384 above plus 3072 for
            // the tint, so the result equals ORing 3072 onto dirtyWithDefaults.
            dirtyWithDefaults = dirty | 3456;
        } else if ((changed & 7168) == 0) {
            // An explicit tint is compared only when the caller's mask-7168 bits are clear. A
            // changed colour puts 2048 instead of 1024 into the slot and so fails the skip test.
            dirtyWithDefaults |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            // Defaults are applied only here, after the skip test, so the substituted values never
            // take part in comparisons.
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (tintDefault != 0) {
                tint = OrderingView.UNSPECIFIED;
            }
            // Render gets a literal null description even if one was passed, while the resolved
            // modifier and tint pass through.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131230998, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SubtitleLambda is also built by drawIconSecondary with 1.
            scope.updateScope(new SubtitleLambda(effectiveModifier, description, tint, changed, defaults, 0));
        }
    }

    /**
     * Compares and honours the modifier and tint; the description is always null. There is no
     * defaults mask, so both arguments are used as given.
     */
    public static final void drawIconLabelled(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-2131895328);
        // The trailing 384 fixes the description slot as defaulted, so a new description never
        // triggers a redraw.
        int dirty = ((changed & 112) == 0 ? (composerImpl.changed(modifier) ? 32 : 16) | changed : changed) | 384;
        // The tint is compared so that a new colour, which marks 2048, defeats the skip test and
        // redraws with the given tint.
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        String description;
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(2131231002, composerImpl, 0);
            // description is set to null before the call, but render receives a literal null
            // either way. The value matters only for the restart lambda.
            description = null;
            IconRenderer.render(painter, null, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // FooterLambda is also built by drawIconAlt, which passes 1 where this passes 0.
            scope.updateScope(new FooterLambda(modifier, description, tint, changed, 0));
        }
    }

    /**
     * The only method here that compares all three arguments and passes each to render unchanged.
     * It has no defaults mask, so nothing is substituted.
     */
    public static final void drawIconWithDescription(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(304642732);
        int dirty;
        if ((changed & 112) == 0) {
            dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The description is compared only when the caller gave no state in mask 896. A new string
        // marks 256 and forces a redraw.
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(contentDescription) ? 256 : 128;
        }
        // Tint is compared the same way in mask 7168, where 2048 means a new colour.
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        // Skips only when modifier, description and tint all report 16, 128 and 1024 respectively,
        // bits 1, 64, 512 and 4096 are clear, and the composer is skipping.
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // All three caller arguments reach render directly. The flag word hands render this
            // method's comparison results so it need not compare again.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231009, composerImpl, 0), contentDescription, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda always carries the caller's own description, unlike methods that
            // swap in null after rendering.
            scope.updateScope(new DescriptionLambda(modifier, contentDescription, tint, changed));
        }
    }

    /**
     * Compares only the modifier. The description and tint given are replaced by null and
     * OrderingView.UNSPECIFIED on every render.
     */
    public static final void drawIconTinted(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-874701002);
        // 3456 marks the description and tint slots as defaulted, so only a modifier change (32)
        // or the caller's own bits can defeat the skip test.
        int dirty = ((changed & 112) == 0 ? changed | (composerImpl.changed(modifier) ? 32 : 16) : changed) | 3456;
        String description;
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            tint = OrderingView.UNSPECIFIED;
            // The drawable id is the only thing setting this icon apart from the other
            // modifier-only methods.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231018, composerImpl, 0), null, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // HeaderLambda takes no trailing number here.
            scope.updateScope(new HeaderLambda(modifier, description, tint, changed));
        }
    }

    /**
     * Same pattern as drawIconTinted: only the modifier is compared and passed through, while the
     * description and tint are always overridden.
     */
    public static final void drawIconBasic(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(18901128);
        // Example: changed 16, meaning the caller knows the modifier is unchanged, skips the
        // comparison, giving 16 plus 3456, which is 3472, and that passes the skip test.
        int dirty = ((changed & 112) == 0 ? changed | (composerImpl.changed(modifier) ? 32 : 16) : changed) | 3456;
        String description;
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            tint = OrderingView.UNSPECIFIED;
            // The tint is set to UNSPECIFIED just before render, so it also reaches the restart
            // lambda.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231019, composerImpl, 0), null, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ButtonLambda is also built by drawIconSharp with 1.
            scope.updateScope(new ButtonLambda(modifier, description, tint, changed, 0));
        }
    }

    /**
     * Always draws with Modifier.Companion, ignoring the caller's modifier. Defaults bit 2 turns
     * the description into null and bit 4 turns the tint into OrderingView.UNSPECIFIED.
     */
    public static final void drawLabeledIconVariant(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(222345119);
        // 48 marks the modifier slot as defaulted from the start, because the caller's modifier is
        // never used.
        int dirty = changed | 48;
        int descriptionDefault = defaults & 2;
        String description;
        if (descriptionDefault != 0) {
            // 432 is 48 plus 384. Rebuilding from changed keeps the modifier marking while adding
            // the defaulted description marking.
            dirty = changed | 432;
            description = contentDescription;
        } else if ((changed & 896) == 0) {
            description = contentDescription;
            // An explicit description is compared only when the caller sent no state for it. A new
            // string marks 256 and forces a redraw.
            dirty |= composerImpl.changed(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        int tintDefault = defaults & 4;
        if (tintDefault != 0) {
            // A defaulted tint marks 3072, which passes the skip test like an unchanged value.
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier effectiveModifier;
        // Because the modifier slot is fixed at 48, only the description, the tint, the caller's
        // extra bits and the composer can change this outcome.
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            effectiveModifier = modifier;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The description and tint are resolved after the skip test, so skipped calls keep the
            // caller's raw values for the restart lambda.
            if (descriptionDefault != 0) {
                description = null;
            }
            if (tintDefault != 0) {
                tint = OrderingView.UNSPECIFIED;
            }
            // Unlike the modifier-only methods, this passes the resolved description to render, so
            // a supplied description does reach the drawing.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231033, composerImpl, 0), description, companion, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            effectiveModifier = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // IconLambda is also built by drawIconExtra with 1.
            scope.updateScope(new IconLambda(effectiveModifier, description, tint, changed, defaults, 0));
        }
    }

    /**
     * Same pattern as drawLabeledIconVariant with a different drawable: the modifier is always
     * Modifier.Companion, and the description and tint follow defaults bits 2 and 4.
     */
    public static final void drawLabeledIconAlternate(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1909555945);
        int dirty = changed | 48;
        int descriptionDefault = defaults & 2;
        String description;
        if (descriptionDefault != 0) {
            // Example: defaults 2 gives changed plus 432, so the description slot reads 384 and is
            // never compared.
            dirty = changed | 432;
            description = contentDescription;
        } else if ((changed & 896) == 0) {
            description = contentDescription;
            dirty |= composerImpl.changed(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        int tintDefault = defaults & 4;
        if (tintDefault != 0) {
            // Example: defaults 4 adds 3072, so a defaulted tint never breaks the skip test.
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier effectiveModifier;
        // The test reads the description and tint slots filled above, plus the fixed 48 in the
        // modifier slot.
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            effectiveModifier = modifier;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (descriptionDefault != 0) {
                description = null;
            }
            if (tintDefault != 0) {
                tint = OrderingView.UNSPECIFIED;
            }
            // Render receives Modifier.Companion, the resolved description and the resolved tint,
            // in that order after the painter.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231034, composerImpl, 0), description, companion, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            effectiveModifier = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ListLambda is shared with drawIconCompact with 1 and drawIconDefault with 2.
            scope.updateScope(new ListLambda(effectiveModifier, description, tint, changed, defaults, 0));
        }
    }

    /**
     * Only the modifier is compared and honoured; the description becomes null and the tint
     * becomes OrderingView.UNSPECIFIED on every render.
     */
    public static final void drawIconLarge(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-944198836);
        // ORing 3456 makes the description and tint slots read as defaulted, so their changes
        // never reach the skip test.
        int dirty = ((changed & 112) == 0 ? changed | (composerImpl.changed(modifier) ? 32 : 16) : changed) | 3456;
        String description;
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            tint = OrderingView.UNSPECIFIED;
            // The tint was replaced just above, so the caller's colour is never drawn.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231044, composerImpl, 0), null, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // StateLambda takes no trailing number.
            scope.updateScope(new StateLambda(modifier, description, tint, changed));
        }
    }

    /**
     * Uses only the modifier, which defaults to Modifier.Companion when defaults bit 1 is set. The
     * description and tint are always replaced.
     */
    public static final void drawIconMedium(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1594331488);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        // Example: defaults 1 and changed 0 give 48, then 3504 after the OR below, so the skip
        // test depends only on the composer.
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // 3456 fixes the description and tint slots as defaulted.
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                // The substitution comes after the skip test and is kept in effectiveModifier, so
                // the restart lambda gets Modifier.Companion.
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231049, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ErrorLambda takes the defaults word but no trailing number, unlike the other lambdas
            // built with defaults.
            scope.updateScope(new ErrorLambda(effectiveModifier, description, tint, changed, defaults));
        }
    }

    /**
     * Modifier-only pattern with a default: bit 1 substitutes Modifier.Companion, and the
     * description and tint are always overridden.
     */
    public static final void drawIconSmall(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(344015126);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // The description and tint are marked defaulted with 3456, so neither is compared.
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The tint is set to UNSPECIFIED just before render, which also fixes the value the
            // restart lambda carries.
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231050, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ActionLambda is also built by drawIconSubtle with 1.
            scope.updateScope(new ActionLambda(effectiveModifier, description, tint, changed, defaults, 0));
        }
    }

    /**
     * Modifier-only pattern: defaults bit 1 substitutes Modifier.Companion, and render always gets
     * a null description and OrderingView.UNSPECIFIED.
     */
    public static final void drawIconOutline(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1122016178);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            // 48 marks a defaulted modifier, whose 16 bit passes the skip test.
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        int dirtyWithDefaults = dirty | 3456;
        String description;
        // Skipping depends on the modifier slot, the caller's extra bits and
        // composerImpl.getSkipping().
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231051, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PagesLambda with 1; drawIconWithTint uses 0 and drawIconRounded uses 2.
            scope.updateScope(new PagesLambda(effectiveModifier, description, tint, changed, defaults, 1));
        }
    }

    /**
     * Modifier-only pattern with a default modifier. The description and tint passed in are never
     * drawn.
     */
    public static final void drawIconFilled(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1715535592);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            // A new modifier marks 32, which fails the skip test and redraws.
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The tint is always UNSPECIFIED whatever the caller passed.
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231052, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // LoadLambda with 1; drawIconPlain uses 0.
            scope.updateScope(new LoadLambda(effectiveModifier, description, tint, changed, defaults, 1));
        }
    }

    /**
     * No defaults mask. The modifier is compared and used as given, and the description and tint
     * are replaced.
     */
    public static final void drawIconSmallTinted(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(406126771);
        // Example: changed 0 and a new modifier give 32 plus 3456, which is 3488; ANDed with 5841
        // that is 1152, not 1168, so the icon is redrawn.
        int dirty = ((changed & 112) == 0 ? changed | (composerImpl.changed(modifier) ? 32 : 16) : changed) | 3456;
        String description;
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            tint = OrderingView.UNSPECIFIED;
            // Render gets a literal null description, and the tint was set to UNSPECIFIED on the
            // line above.
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231053, composerImpl, 0), null, modifier, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // CountLambda with 1; drawIconMini uses 0.
            scope.updateScope(new CountLambda(modifier, description, tint, changed, 1));
        }
    }

    /**
     * Modifier-only pattern: defaults bit 1 swaps in Modifier.Companion, and the description and
     * tint are always overridden.
     */
    public static final void drawIconCompact(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(127716066);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // 3456 marks the description and tint slots as defaulted, so they never defeat the skip
        // test.
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            // Only a defaulted modifier is replaced. An explicit modifier passes to render as
            // given.
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231054, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ListLambda with 1; drawLabeledIconAlternate uses 0 and drawIconDefault uses 2.
            scope.updateScope(new ListLambda(effectiveModifier, description, tint, changed, defaults, 1));
        }
    }

    /**
     * Modifier-only pattern with a default modifier, for another drawable.
     */
    public static final void drawIconSecondary(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-324132328);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            // Defaulted modifier marking 48, which passes the skip test without a comparison.
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            // Modifier.Companion is substituted only on the render path, after the skip decision.
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231055, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SubtitleLambda with 1; drawIconWithTintOptional uses 0.
            scope.updateScope(new SubtitleLambda(effectiveModifier, description, tint, changed, defaults, 1));
        }
    }

    /**
     * Ignores all three arguments: render always gets Modifier.Companion, a null description and
     * OrderingView.UNSPECIFIED.
     */
    public static final void drawIconAlt(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1386174744);
        // 3504 marks all three slots as defaulted, so no comparison is made and 3504 and 5841
        // already equals 1168.
        int dirty = changed | 3504;
        androidx.compose.ui.Modifier effectiveModifier;
        String description;
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On the skip path the caller's modifier and description are kept for the restart
            // lambda, while the render path hands it Modifier.Companion and null.
            effectiveModifier = modifier;
            description = contentDescription;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231056, composerImpl, 0), null, companion, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            effectiveModifier = companion;
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // FooterLambda with 1; drawIconLabelled uses 0.
            scope.updateScope(new FooterLambda(effectiveModifier, description, tint, changed, 1));
        }
    }

    /**
     * Modifier-only pattern with defaults bit 1 substituting Modifier.Companion. The description
     * and tint are always replaced.
     */
    public static final void drawIconSubtle(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1888391126);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // The description and tint slots are forced to the defaulted marking, so they are never
        // compared.
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The tint is replaced before render and before the lambda.
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231057, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ActionLambda with 1; drawIconSmall uses 0.
            scope.updateScope(new ActionLambda(effectiveModifier, description, tint, changed, defaults, 1));
        }
    }

    /**
     * Modifier-only pattern with a default modifier. The given description and tint never reach
     * render.
     */
    public static final void drawIconRounded(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-772893344);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            // Compares the modifier when its slot is not supplied by the caller: 32 means changed
            // and 16 means the same.
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The tint is always UNSPECIFIED, regardless of the tint argument.
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231058, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PagesLambda with 2, the third registration of that class here after 0 and 1.
            scope.updateScope(new PagesLambda(effectiveModifier, description, tint, changed, defaults, 2));
        }
    }

    /**
     * Ignores its arguments like drawIconSimple. Render always gets Modifier.Companion, null and
     * OrderingView.UNSPECIFIED.
     */
    public static final void drawIconSharp(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1284297788);
        // With all three slots marked defaulted by 3504, only bits 1, 64, 512 and 4096 of changed,
        // or the composer, can force a render.
        int dirty = changed | 3504;
        androidx.compose.ui.Modifier effectiveModifier;
        String description;
        if ((dirty & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            effectiveModifier = modifier;
            description = contentDescription;
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231059, composerImpl, 0), null, companion, tint, composerImpl, ((dirty >> 3) & 112) | 8 | ((dirty << 3) & 896) | (dirty & 7168));
            // The substituted modifier is what the restart lambda receives after a render.
            effectiveModifier = companion;
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ButtonLambda with 1; drawIconBasic uses 0.
            scope.updateScope(new ButtonLambda(effectiveModifier, description, tint, changed, 1));
        }
    }

    /**
     * Modifier-only pattern with a default modifier. The description and tint are always
     * overridden.
     */
    public static final void drawIconExtra(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(828157633);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // 3456 marks the description and tint as defaulted, leaving only the modifier slot to
        // compare.
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The caller's tint is discarded before render.
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231060, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // IconLambda with 1; drawLabeledIconVariant uses 0.
            scope.updateScope(new IconLambda(effectiveModifier, description, tint, changed, defaults, 1));
        }
    }

    /**
     * Modifier-only pattern with a default modifier for one more drawable. The description and
     * tint are never drawn.
     */
    public static final void drawIconDefault(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1509651913);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            effectiveModifier = modifier;
        } else if ((changed & 112) == 0) {
            effectiveModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // The description and tint slots are forced to the defaulted marking before the skip test.
        int dirtyWithDefaults = dirty | 3456;
        String description;
        if ((dirtyWithDefaults & 5841) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            description = contentDescription;
        } else {
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The tint is set to UNSPECIFIED so render and the restart lambda see the same value.
            tint = OrderingView.UNSPECIFIED;
            IconRenderer.render(PainterResources_androidKt.painterResource(2131231061, composerImpl, 0), null, effectiveModifier, tint, composerImpl, ((dirtyWithDefaults >> 3) & 112) | 8 | ((dirtyWithDefaults << 3) & 896) | (dirtyWithDefaults & 7168));
            description = null;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ListLambda with 2, after drawLabeledIconAlternate with 0 and drawIconCompact with 1.
            scope.updateScope(new ListLambda(effectiveModifier, description, tint, changed, defaults, 2));
        }
    }

    /** The bonus history header's refresh icon (a drawable of its own: the first commit names no id for it). */
    public static final void refreshIcon(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed) {
        // Renders inside the caller's group, with no restart group and no comparisons, so it draws
        // on every pass through the caller. The modifier, description and tint pass through as
        // given, with a zero flag word.
        IconRenderer.render(PainterResources_androidKt.painterResource(com.pelraro.feat.R.drawable.ic_refresh, composer, 0), contentDescription, modifier, tint, composer, 0);
    }

    /**
     * The bonus icon beside a bonus amount (a drawable of its own). Defaults bit 2 leaves the
     * description null and bit 4 the tint unspecified (the icon's own colours).
     */
    public static final void bonusIcon(androidx.compose.ui.Modifier modifier, String contentDescription, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The defaults mask is resolved on every call because there is no skip path. Example:
        // defaults 6 sends a null description and OrderingView.UNSPECIFIED, while defaults 0 sends
        // both arguments unchanged, each with a zero flag word.
        IconRenderer.render(PainterResources_androidKt.painterResource(com.pelraro.feat.R.drawable.ic_bonus, composer, 0), (defaults & 2) != 0 ? null : contentDescription, modifier, (defaults & 4) != 0 ? OrderingView.UNSPECIFIED : tint, composer, 0);
    }
}
