package app.theme;

/**
 * Size constants stored as plain floats. Nothing here scales or converts them, so callers get the
 * raw number; for example, SixteenDp is 16.0F.
 */
public final class Dimens {
   // Names the order history cards, the order review sheet and its voice-note bar read; the
   // values are chosen (the first commit has no definition of them), on the 4dp grid: small,
   // normal, medium and large spacing 8/12/16/24, the sheet's 16dp top corners, 40dp reactions
   // with a 2dp ring and 24dp icons, 48dp product pictures with 8dp corners.
   public static final float spacingXs = 4.0F;
   public static final float spacingS = 8.0F;
   public static final float spacingM = 12.0F;
   public static final float spacingL = 16.0F;
   public static final float SpacingSmall = 8.0F;
   public static final float SpacingNormal = 12.0F;
   public static final float SpacingMedium = 16.0F;
   public static final float SpacingLarge = 24.0F;
   public static final float cardVerticalPadding = 8.0F;
   public static final float cardHorizontalPadding = 16.0F;
   public static final float headerSpacing = 4.0F;
   public static final float statusBadgeCorner = 8.0F;
   public static final float buttonsTopSpacing = 16.0F;
   public static final float orderItemImageSize = 48.0F;
   public static final float orderItemImageCorner = 8.0F;
   public static final float SheetCornerRadius = 16.0F;
   public static final float InfoIconSize = 24.0F;
   public static final float DividerStartPadding = 16.0F;
   public static final float ReactionWidth = 40.0F;
   public static final float ReactionBorderWidth = 2.0F;
   public static final float ReactionIconSize = 24.0F;
   public static final float TagCornerRadius = 16.0F;
   public static final float RecordingDotSize = 8.0F;
   public static final float CountdownCornerRadius = 12.0F;
   public static final float CountdownSpacing = 4.0F;

   /** Corner radius of the progress dots: as large as the dot, so the dot is round. */
   public static final float DotCorner;
   public static final float EightDp;
   public static final float EightDpAlias;
   public static final float EightyDp;
   public static final float EightyDpAlias;
   public static final float EighteenDp;
   public static final float EighteenDpAlias;
   public static final float FiftySixDp;
   public static final float FiftySixDpAlias;
   public static final float FiftySixDpSecond;
   public static final float FiftyTwoDp;
   public static final float FiftyTwoDpAlias;
   public static final float FortyDp;
   public static final float FortyDpAlias;
   public static final float FortyEightDp;
   public static final float FortyEightDpAlias;
   public static final float FortyEightDpFourth;
   public static final float FortyEightDpThird;
   public static final float FortyFourDp;
   public static final float FourDp;
   public static final float FourDpAlias;
   public static final float FourDpSecond;
   public static final float FourDpThird;
   public static final float FourteenDp;
   public static final float NinetySixDp;
   public static final float OneDp;
   public static final float OneDpAlias;
   public static final float OneDpSecond;
   public static final float OneDpThird;
   public static final float OneEightyEightDp;
   public static final float OneFortyFourDp;
   public static final float OneHundredDp;
   public static final float OneSeventyTwoDp;
   public static final float OneTwentyFourDp;
   public static final float OneThirtyFourDp;
   public static final float SeventyTwoDp;
   public static final float SeventyTwoDpAlias;
   public static final float SixDp;
   public static final float SixDpAlias;
   public static final float SixteenDp;
   public static final float SixteenDpAlias;
   public static final float SixtyDp;
   public static final float SixtyFourDp;
   public static final float TenDp;
   public static final float TenDpAlias;
   public static final float TenDpSecond;
   public static final float TenDpThird;
   public static final float ThirtySixDp;
   public static final float ThirtyTwoDp;
   public static final float ThirtyTwoDpAlias;
   public static final float ThirtyTwoDpSecond;
   public static final float TwelveDp;
   public static final float TwelveDpAlias;
   public static final float TwentyDp;
   public static final float TwentyDpAlias;
   public static final float TwentyEightDp;
   public static final float TwentyFourDp;
   public static final float TwentyFourDpAlias;
   public static final float TwentyFourDpSecond;
   public static final float TwoDp;
   public static final float TwoDpAlias;
   public static final float TwoDpSecond;
   public static final float TwoEightyDp;
   public static final float ZeroDp;

   static {
      // Every field is a blank final assigned exactly once in this block. A copy may only read a
      // field assigned above it, so moving a literal below its copies breaks compilation.
      float value = 0.0F;
      ZeroDp = value;
      float section = 2.0F;
      TwoDp = section;
      float frame = 4.0F;
      FourDp = frame;
      float grid = 6.0F;
      SixDp = grid;
      float slot = 8.0F;
      EightDp = slot;
      float unit = 12.0F;
      TwelveDp = unit;
      // Literal assignments have no dependency on each other, so TwelveDp being set before TenDp
      // has no effect.
      float group = 10.0F;
      TenDp = group;
      float entry = 14.0F;
      FourteenDp = entry;
      float item = 16.0F;
      SixteenDp = item;
      float row = 18.0F;
      EighteenDp = row;
      float piece = 20.0F;
      TwentyDp = piece;
      float element = 24.0F;
      TwentyFourDp = element;
      float part = 28.0F;
      TwentyEightDp = part;
      float segment = 32.0F;
      ThirtyTwoDp = segment;
      float block = 40.0F;
      FortyDp = block;
      float group60 = 60.0F;
      SixtyDp = group60;
      float section72 = 72.0F;
      SeventyTwoDp = section72;
      float frame96 = 96.0F;
      NinetySixDp = frame96;
      float grid48 = 48.0F;
      FortyEightDp = grid48;
      float single = 1.0F;
      OneDp = single;
      // Copies take the value, not a link. FourDpAlias, FourDpSecond and FourDpThird all hold
      // 4.0F, each read from the one assigned before it.
      float alias = FourDp;
      FourDpAlias = alias;
      float alias32 = ThirtyTwoDp;
      ThirtyTwoDpAlias = alias32;
      float group144 = 144.0F;
      OneFortyFourDp = group144;
      float section52 = 52.0F;
      FiftyTwoDp = section52;
      float alias52 = FiftyTwoDp;
      FiftyTwoDpAlias = alias52;
      float alias40 = FortyDp;
      FortyDpAlias = alias40;
      float frame80 = 80.0F;
      EightyDp = frame80;
      float grid172 = 172.0F;
      OneSeventyTwoDp = grid172;
      float slot188 = 188.0F;
      OneEightyEightDp = slot188;
      float alias80 = EightyDp;
      EightyDpAlias = alias80;
      // This ends a chain of copies: ThirtyTwoDp (32.0F), then ThirtyTwoDpAlias, then
      // ThirtyTwoDpSecond, all 32.0F.
      float one32 = ThirtyTwoDpAlias;
      ThirtyTwoDpSecond = one32;
      float row56 = 56.0F;
      FiftySixDp = row56;
      float piece134 = 134.0F;
      OneThirtyFourDp = piece134;
      float element280 = 280.0F;
      TwoEightyDp = element280;
      float part124 = 124.0F;
      OneTwentyFourDp = part124;
      float one8 = EightDp;
      EightDpAlias = one8;
      float one24 = TwentyFourDp;
      TwentyFourDpAlias = one24;
      float segment36 = 36.0F;
      ThirtySixDp = segment36;
      float block44 = 44.0F;
      FortyFourDp = block44;
      float one48 = FortyEightDp;
      FortyEightDpAlias = one48;
      float one56 = FiftySixDp;
      FiftySixDpAlias = one56;
      float group64 = 64.0F;
      SixtyFourDp = group64;
      // FiftySixDpSecond copies FiftySixDpAlias, which copies FiftySixDp, so all three are 56.0F.
      float two56 = FiftySixDpAlias;
      FiftySixDpSecond = two56;
      // The local one48 is reused; it is read again from FortyEightDpAlias and still holds 48.0F.
      one48 = FortyEightDpAlias;
      FortyEightDpFourth = one48;
      // FortyEightDpThird is read from FortyEightDpFourth, so Fourth must be assigned first
      // despite the naming.
      float three48 = FortyEightDpFourth;
      FortyEightDpThird = three48;
      float two72 = SeventyTwoDp;
      SeventyTwoDpAlias = two72;
      float singleAlias = OneDp;
      OneDpAlias = singleAlias;
      float two2 = TwoDp;
      TwoDpAlias = two2;
      float singleSecond = OneDpAlias;
      OneDpSecond = singleSecond;
      DotCorner = singleSecond;
      float three2 = TwoDpAlias;
      TwoDpSecond = three2;
      float two4 = FourDpAlias;
      FourDpSecond = two4;
      float one12 = TwelveDp;
      TwelveDpAlias = one12;
      float one16 = SixteenDp;
      SixteenDpAlias = one16;
      float one18 = EighteenDp;
      EighteenDpAlias = one18;
      float two24 = TwentyFourDpAlias;
      TwentyFourDpSecond = two24;
      float block100 = 100.0F;
      OneHundredDp = block100;
      float three4 = FourDpSecond;
      FourDpThird = three4;
      float one6 = SixDp;
      SixDpAlias = one6;
      float one20 = TwentyDp;
      TwentyDpAlias = one20;
      float one10 = TenDp;
      TenDpAlias = one10;
      // OneDpThird is the last link of OneDp, OneDpAlias and OneDpSecond; all four are 1.0F.
      float singleThird = OneDpSecond;
      OneDpThird = singleThird;
      // TenDpSecond and TenDpThird extend the TenDp chain, and every link is 10.0F.
      float two10 = TenDpAlias;
      TenDpSecond = two10;
      float three10 = TenDpSecond;
      TenDpThird = three10;
   }

   /*
    * The names the form components read these sizes under (FormComponentsKt). Each is one of the
    * sizes above; which one is chosen from the use (a guess where the code does not say).
    */
   /** Spacing of form rows and panels. */
   public static final float spacing = SixteenDp;
   public static final float screenHorizontalPadding = SixteenDp; // the payment options row's side padding (a guess: the screen spacing)
   public static final float itemSpacing = EightDp; // the gap between payment options (a guess)
   /** Thickness of the divider showPanel draws between rows. */
   public static final float panelHeight = OneDp;
   /** Size of a close button or the spacer standing in for it. */
   public static final float buttonSize = FortyEightDp;
   /** Size of the loading indicator. */
   public static final float dividerSize = FortyEightDp;
   /** Corner radius of a shaped box's rounded ends. */
   public static final float cornerRadius = TwelveDp;
   /** Badge dot: corner radius, width and height (round). */
   public static final float badgeCornerRadius = FourDp;
   public static final float badgeWidth = EightDp;
   public static final float badgeHeight = EightDp;
   /** Size of an icon in a round action button. */
   public static final float iconSize = TwentyFourDp;
   /*
    * The names the banner rows read their sizes under (app/ui/compose), each one of the sizes
    * above: the banner cards elsewhere are 134 x 172 and 280 x 172 with 12dp corners.
    */
   public static final float offerBannerWidth = OneThirtyFourDp;
   public static final float orderBannerWidth = TwoEightyDp;
   public static final float bannerHeight = OneSeventyTwoDp;
   public static final float bannerCornerRadius = TwelveDpAlias;
   /*
    * The notification card's corner radius and elevation (NotificationsContentKt.NotificationCard):
    * guesses, the 12dp corners of the other cards and a low elevation.
    */
   public static final float CardCornerRadius = TwelveDp;
   public static final float CardElevation = TwoDp;

   // Names the notifications, payment cards and current-order composables read; the values are
   // chosen (the first commit has no definition of them): 12dp card corners as above, spacing
   // and paddings on the 4dp grid, Material's 24dp action icons.
   public static final float cardCornerRadius = 12.0F;
   public static final float contentSpacing = 8.0F;
   public static final float imageSize = 48.0F;
   public static final float paddingTiny = 4.0F;
   public static final float paddingSmall = 8.0F;
   public static final float paddingMedium = 12.0F;
   public static final float paddingHorizontal = 16.0F;
   public static final float paddingLarge = 24.0F;
   public static final float cardIconSize = 32.0F;
   public static final float actionIconSize = 24.0F;
   public static final float cardPadding = 16.0F;
   public static final float cardTopPadding = 8.0F;
   public static final float spacingBeforeDivider = 12.0F;
   // Names the promotions list rows read (PromotionsComposablesKt.PromotionItem); the values are
   // chosen (the first commit has no definition of them): a row as high as two 48dp pictures,
   // the 16dp side padding and the 8/16dp spacing of the other lists.
   public static final float itemMinHeight = NinetySixDp;
   public static final float horizontalPadding = SixteenDp;
   public static final float spacingSmall = SpacingSmall;
   public static final float spacingMedium = SpacingMedium;
   public static final float spacingAfterDivider = 12.0F;
   public static final float RefreshButtonSize = 40.0F;
   /** The gift-with-progress banner's inset of its title and bar (ObviRiaItemsKt; the first commit has no value: 12dp, as its other banner insets). */
   public static final float ProgressContentPadding = 12.0F;
}
