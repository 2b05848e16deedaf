/*
 * Draws one notification as a clickable card with rounded corners: an outer row holds an optional
 * remote image and a column, and the column holds a title row (title and creation time) followed
 * by the message text. Each layout is emitted by hand in the same sequence: open replaceable
 * groups, read density, layout direction and view configuration, create or reuse a node, set its
 * properties, then open its content. The layouts are closed in reverse order, so starts and ends
 * must stay matched. A tap hands the message to the captured action callback.
 */
package app.notifications.ui;

import actions.ClickAction;

import alignment.AlignmentDefaults;
import alignment.BiasAlignments;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.catalog.model.BannerNotice;
import app.catalog.model.CustomerNotification;
import app.catalog.model.Image;
import app.order.ClickableComposedKt;
import resources.AppResources;
import app.resources.DrawableResources;
import app.theme.Dimens;
import app.theme.TextStyles;

import drawing.ClipModifiers;

import images.RemoteImages;

import layout.Arrangements;
import layout.ColumnMeasure;
import layout.ColumnSpacingAlignment;
import layout.LayoutOutlines;
import layout.Paddings;
import layout.RowMeasure;
import layout.RowSpacingAlignment;
import layout.RowWeights;
import layout.Sizes;

import locales.AppLocales;

import material.TextComposables;

import nodes.LayoutNodeFactory;
import nodes.UiNodeSetters;

import runtime.NodeUpdates;

import shapes.CornerShapes;

import uilayout.ContentScales;
import uilayout.Materializers;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationDetailContent extends Lambda implements Function2 {

    /**
     * Tap handler, passed to the click action built in invoke together with the message.
     */
    public final Function1<BannerNotice, Unit> onAction;

    public final NotificationMessage message;

    /**
     * The wildcard-typed callback is stored through an unchecked cast to the field's exact type.
     */
    public NotificationDetailContent(Function1<? super BannerNotice, Unit> onAction, NotificationMessage message) {
        super(2);
        this.onAction = (Function1<BannerNotice, Unit>) onAction;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Modifiers are chained in the order clip, clickable, then padding. The same
            // contentSpacing value is reused for that padding and for the gaps between children in
            // both the row and the column.
            Modifier clipped = ClipModifiers.clip(modifier, CornerShapes.rounded(Dimens.cardCornerRadius));
            Function1<BannerNotice, Unit> callback = onAction;
            NotificationMessage content = message;
            Modifier clickable = ClickableComposedKt.clickable(clipped, new ClickAction(callback, 3, content));
            float spacing = Dimens.contentSpacing;
            Modifier rowModifier = Paddings.all(clickable, spacing);
            Arrangements.RowArrangement defaultArrangement = Arrangements.start;
            BiasAlignments.HorizontalBias startAlignment = AlignmentDefaults.start;
            RowSpacingAlignment rowSpacingAlignment = new RowSpacingAlignment();
            // A spaced arrangement puts the spacing between neighbouring children; the row passes
            // true here and the column passes false.
            Arrangements.Spaced rowArrangement = new Arrangements.Spaced(spacing, true, rowSpacingAlignment);
            BiasAlignments.VerticalBias topAlignment = AlignmentDefaults.top;

            // Outer row: optional image followed by the text column
            composer.startReplaceableGroup(693286680);
            // The measure policy is built before the node so that it can be written into the node
            // once the node exists.
            MeasurePolicy rowPolicy = RowMeasure.policy(rowArrangement, topAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // These composition-local handles are fetched once here and reused to read density,
            // layout direction and view configuration for the column and the title row as well.
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density rowDensity = composer.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection rowLayoutDirection = composer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration rowViewConfiguration = composer.consume(localViewConfiguration);
            LayoutNodeFactory nodeFactory = UiNodeSetters.constructor;
            ComposableLambdaImpl rowContent = Materializers.materializerOf(rowModifier);
            // invalidApplier throws, so control never passes this block with an incompatible
            // applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During the first composition a new layout node is created with the factory; on
            // recomposition the node already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            UiNodeSetters.MeasurePolicySetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Writes the freshly read measure policy, density and layout direction into the
            // current node, so changes to these values reach the node when it recomposes.
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            UiNodeSetters.DensitySetter setDensity = UiNodeSetters.setDensity;
            NodeUpdates.set(composer, setDensity, rowDensity);
            UiNodeSetters.LayoutDirectionSetter setLayoutDirection = UiNodeSetters.setLayoutDirection;
            NodeUpdates.set(composer, setLayoutDirection, rowLayoutDirection);
            UiNodeSetters.ViewConfigurationSetter setViewConfiguration = UiNodeSetters.setViewConfiguration;
            // Opens the row's content with its materialized modifier after the view configuration
            // is applied; everything emitted until the matching ends below becomes a child of this
            // row.
            LayoutOutlines.startContent(0, rowContent,
                    LayoutOutlines.updateViewConfiguration(composer, rowViewConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);

            Image notificationImage = content.notification.image;
            // This group opens whether or not an image exists, so messages with and without an
            // image share the same group structure.
            composer.startReplaceGroup(-1043940852);
            CustomerNotification notification = content.notification;
            if (notificationImage != null) {
                Image image = notification.image;
                // The image is shown at the fixed imageSize and cropped to fill it, with a
                // drawable resource passed alongside the URL.
                RemoteImages.show(image != null ? image.url : null, Sizes.size(modifier, Dimens.imageSize),
                        DrawableResources.painterResource(2131231154, composer), null, null, null, null, null, null,
                        ContentScales.crop, 0.0F, null, 0, composer, 4144, 15344);
                Unit imageShown = Unit.INSTANCE;
            }
            composer.endReplaceGroup();

            // Column with the title row and the message text
            ColumnSpacingAlignment columnSpacingAlignment = new ColumnSpacingAlignment();
            // Column children are stacked with the same spacing and aligned to the start.
            Arrangements.Spaced columnArrangement = new Arrangements.Spaced(spacing, false, columnSpacingAlignment);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasure.policy(columnArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(localDensity);
            LayoutDirection columnLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = composer.consume(localViewConfiguration);
            // The column gets the bare modifier, so it has no padding or size of its own.
            ComposableLambdaImpl columnContent = Materializers.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setDensity, columnDensity);
            NodeUpdates.set(composer, setLayoutDirection, columnLayoutDirection);
            LayoutOutlines.startContent(0, columnContent,
                    LayoutOutlines.updateViewConfiguration(composer, columnViewConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);

            // Title row: title on the left, time on the right
            Modifier titleRowModifier = Sizes.fillMaxWidth(modifier);
            Arrangements.SpreadArrangement titleRowArrangement = Arrangements.spaceBetween;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy titleRowPolicy = RowMeasure.policy(titleRowArrangement, topAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density titleRowDensity = composer.consume(localDensity);
            LayoutDirection titleRowLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration titleRowViewConfiguration = composer.consume(localViewConfiguration);
            ComposableLambdaImpl titleRowContent = Materializers.materializerOf(titleRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            NodeUpdates.set(composer, setMeasurePolicy, titleRowPolicy);
            NodeUpdates.set(composer, setDensity, titleRowDensity);
            NodeUpdates.set(composer, setLayoutDirection, titleRowLayoutDirection);
            LayoutOutlines.startContent(0, titleRowContent,
                    LayoutOutlines.updateViewConfiguration(composer, titleRowViewConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);

            Modifier titleModifier = RowWeights.weighted(modifier);
            String title = notification.title;
            TextStyle titleStyle = TextStyles.CaptionStyle;
            TextComposables.text(title, titleModifier, AppResources.colorResource(2131100505, composer), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);

            // Application locale, falling back to the system default
            Locale locale = AppLocales.applicationLocales().locales.get(0);
            if (locale == null) {
                locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            }
            // The pattern H:mm gives a 24-hour hour without padding and two-digit minutes: a
            // message created at 09:05 shows 9:05, and one at 21:30 shows 21:30.
            String timeText = new SimpleDateFormat("H:mm", locale).format(notification.createdAt);
            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
            // TitleStyle is also used below for the message text, so the time and the message
            // share one style.
            TextStyle bodyStyle = TextStyles.TitleStyle;
            TextComposables.text(timeText, null, AppResources.colorResource(2131100506, composer), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // Closes the title row: first its content group, then its node, then the two groups
            // opened before its policy, mirroring the order in which they were started.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // The message uses the same colour resource as the title.
            long messageColor = AppResources.colorResource(2131100505, composer);
            TextComposables.text(notification.message, null, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // Closes the column with the same sequence of ends as the title row.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Closes the outer row last because it was opened first; any change to the nesting
            // must keep these ends balanced with their starts.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
