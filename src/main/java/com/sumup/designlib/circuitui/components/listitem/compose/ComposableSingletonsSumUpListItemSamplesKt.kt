/*
 * Holds one shared, fixed instance of each composable body that the list item samples pass into
 * leading, trailing and content slots or run as whole samples, so the same function object is
 * handed over on every composition. Each property wraps its block with composableLambdaInstance
 * under a constant key. All of them are built together, in declaration order, the first time any
 * member of the object is read. Every block first tests its changed flag word against a fixed
 * mask; if the flags match and the composer is skipping, it ends its group without emitting
 * anything, and otherwise it forwards the composer to one sample or slot function. The scoped
 * blocks ignore their scope, and the two blocks that take a MutableState<Boolean> pass a callback
 * that writes a theme choice back into that state.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

// Shared composable lambda instances used by the list item samples.
@Suppress("ktlint")
internal object `ComposableSingletons$SumUpListItemSamplesKt` {
  /**
   * The key identifies this lambda's group in the composition, so every key in this object is
   * distinct. A copied entry must get a new key rather than reuse one. With tracked set to false,
   * the instance is not recorded for live updates.
   */
  internal val lambda_1: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -603518870,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      // This jumps past everything the body would emit, so the previous output stays in place. The
      // early return must follow directly, or the body would still run inside an ended group.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // The scope parameter is never read. The body depends only on the composer it passes along.
    IconSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  /**
   * The cast at the end sets the call shape that callers see: a SumUpTrailingScope, the Composer
   * and the flag word. It has to agree with the three parameters the block itself declares, or the
   * property type and the body would describe different functions.
   */
  internal val lambda_2: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1541133455,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      // Only bits 0, 4 and 6 of changed are tested, since 0b1010001 is 81. With changed 16, 16 and
      // 81 is 16, a match. With 30 the result is still 16, because bits 1 to 3 lie outside the
      // mask. With 17 the result is 17, so a set bit 0 alone makes the body run.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // IconSumUpTrailing is called from lambda_2, 5, 20, 28 and 36, each under its own key. A
    // change to that function's parameter list has to be repeated in all five entries.
    IconSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * Content blocks receive a SumUpContentScope but, like the leading and trailing ones, pass only
   * the composer on. The scope type therefore affects the declared function type and the cast, not
   * what is drawn.
   */
  internal val lambda_3: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1977306715,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      // Skipping needs both the flag match and composer.skipping to be true. With changed 80, 80
      // and 81 is 80 rather than 16, so bit 6 being set is enough to make the content run again
      // whatever the composer reports.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // LeadingTextSumUpContent also fills lambda_6, 17 and 37. All four entries make the identical
    // call and differ only in key.
    LeadingTextSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  /**
   * Lambdas that take no scope have only the composer and the flag word, so they test a shorter
   * mask than the scoped ones.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -767185591,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      // The mask 0b1011 is 11, covering bits 0, 1 and 3. Changed 2 gives 2, a match. Changed 6
      // also gives 2, because bit 2 is ignored. Changed 3 gives 3, so the sample runs.
      composer.skipToGroupEnd()
      // Returning here leaves BasicSample uncalled, so none of the sample's own groups are visited
      // on this pass.
      return@composableLambdaInstance
    }
    // The sample is entered with the same composer, so its output lands inside this lambda's
    // group.
    BasicSample(composer)
  } as Function2<Composer, Int, Unit>
  /**
   * Same call as lambda_2 under a separate key, so the two remain distinct groups wherever each
   * one is placed.
   */
  internal val lambda_5: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -182399461,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // The body has no branches beyond the skip test: every pass that gets past the test emits the
    // trailing icon.
    IconSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * Repeats lambda_3's content call under its own key. Both are ordinary properties of matching
   * type, so either one can be passed where a content slot block is expected.
   */
  internal val lambda_6: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 242973903,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // Only this line depends on the slot's content. Swapping the callee changes what lambda_6
    // draws without touching its key or skip test.
    LeadingTextSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  /**
   * The same ordering rule applies to every scoped entry: leading, trailing and content lambdas
   * are separate instances with their own keys, even when two of them call the same function.
   */
  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 229776673,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      // For changed 10 (0b1010), 10 and 11 is 10, not 2, so the checkbox sample runs even when the
      // composer is skipping. Bit 3 being set is enough to force it.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    CheckboxSample(composer)
  } as Function2<Composer, Int, Unit>
  /**
   * IconSumUpLeading appears in lambda_1, 8, 27, 31 and 39. Each call to composableLambdaInstance
   * builds its own instance, so no two of these properties are the same object.
   */
  internal val lambda_8: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -2111596187,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    IconSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  /**
   * CheckboxTrailingSumUpTrailing is called only from this entry in the object, unlike the icon
   * and image trailing calls that repeat across several entries.
   */
  internal val lambda_9: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -227823072,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    CheckboxTrailingSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * ListSubheaderSumUpContent is shared with lambda_44, which has a different key.
   */
  internal val lambda_10: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1664264404,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ListSubheaderSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  /**
   * ImageSumUpLeading fills lambda_11, 19 and 23, each with its own key.
   */
  internal val lambda_11: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1844468850,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ImageSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  /**
   * ImageSumUpTrailing is called from lambda_12, 24 and 32.
   */
  internal val lambda_12: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 280263049,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ImageSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * ThreeLinesSumUpContent is used only here. The divider variant in lambda_50 and 56 is a
   * separate function.
   */
  internal val lambda_13: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1805161277,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ThreeLinesSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -981392036,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      // With changed 0 the test gives 0, not 2, so NumberSample runs even while the composer is
      // skipping. The skip path needs bit 1 set and bits 0 and 3 clear.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    NumberSample(composer)
  } as Function2<Composer, Int, Unit>
  /**
   * This leading block and the trailing block in lambda_16 are the only entries that call the
   * monetary leading and trailing functions.
   */
  internal val lambda_15: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1710513864,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    MonetaryIconLeadingSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  internal val lambda_16: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -570532387,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // The trailing block forwards only the composer, so any amount shown comes from inside
    // MonetaryTrailingSumUpTrailing itself.
    MonetaryTrailingSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  internal val lambda_17: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -268859991,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    LeadingTextSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  /**
   * The whole-sample blocks, such as this one, take no scope, so their property type is Function2
   * and their cast names only Composer and Int.
   */
  internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -677974121,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ProductionStyleSample(composer)
  } as Function2<Composer, Int, Unit>
  /**
   * lambda_19 repeats lambda_11's leading image call, and lambda_20 below repeats the trailing
   * icon call, each under a fresh key.
   */
  internal val lambda_19: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1257278878,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ImageSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  internal val lambda_20: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 2102033027,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    IconSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * TwoLinesTwoLineContent is called only from this entry.
   */
  internal val lambda_21: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 562272591,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    TwoLinesTwoLineContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1145481027,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // Like every whole-sample block, this entry runs its sample inside its own group, keyed by
    // -1145481027.
    TextStyleSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_23: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -2069841052,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ImageSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  internal val lambda_24: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 926477577,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ImageSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * AccordionSumUpContent fills only this content slot. The expanding samples are the separate
   * whole-sample blocks lambda_26 and lambda_47.
   */
  internal val lambda_25: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -301031211,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    AccordionSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1060362435,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // AccordionSample and AccordionAnimateContentSizeSample in lambda_47 are distinct calls with
    // distinct keys.
    AccordionSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_27: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 2023202684,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    IconSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  internal val lambda_28: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -437650463,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    IconSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * MonetaryTwoLineSumUpContent appears only in this entry.
   */
  internal val lambda_29: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1042410669,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    MonetaryTwoLineSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -623320805,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // When the skip test passes, CardStyleSample is not entered at all, so nothing inside it is
    // composed on that pass.
    CardStyleSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_31: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -349982352,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    IconSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  internal val lambda_32: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 531789483,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ImageSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * AvatarSumUpContent is used here, and AvatarSumUpLeading in lambda_35. Each is called from a
   * single entry.
   */
  internal val lambda_33: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1712411809,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    AvatarSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_34: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -514272591,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // InactiveSample receives no argument apart from the composer, so whatever makes it inactive
    // lies inside that function.
    InactiveSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_35: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -145869365,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    AvatarSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  internal val lambda_36: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -2120099920,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    IconSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  /**
   * lambda_37 is the fourth entry to call LeadingTextSumUpContent.
   */
  internal val lambda_37: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 664568444,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    LeadingTextSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_38: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -305688598,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    LoadingSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_39: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 798989265,
    tracked = false
  ) { scope: SumUpLeadingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    IconSumUpLeading(composer)
  } as Function3<SumUpLeadingScope, Composer, Int, Unit>
  /**
   * CheckboxWithIconSumUpTrailing is called only from this block.
   */
  internal val lambda_40: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1778676684,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    CheckboxWithIconSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  internal val lambda_41: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1754380928,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    HSubheadingSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_42: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1552017070,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // As with the other whole-sample blocks, the flag word 2 together with a skipping composer is
    // enough to skip the tinting sample.
    IconTintingSample(composer)
  } as Function2<Composer, Int, Unit>
  /**
   * DeleteIconTrailingSumUpTrailing appears only in this trailing entry.
   */
  internal val lambda_43: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 1149936929,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    DeleteIconTrailingSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  internal val lambda_44: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1091092243,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ListSubheaderSumUpContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_45: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1564812069,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // lambda_45, 46 and 47 are whole-sample entries that sit next to each other with no scoped
    // blocks between them.
    IntrinsicMinLeadingHeightSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_46: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1496467017,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    MarqueeTrailingSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_47: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1512836974,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    AccordionAnimateContentSizeSample(composer)
  } as Function2<Composer, Int, Unit>
  /**
   * This lambda takes two real parameters, a column scope and a boolean state, so it checks a
   * wider mask covering both parameter slots.
   */
  internal val lambda_48: Function4<ColumnScope, MutableState<Boolean>, Composer, Int, Unit> = composableLambdaInstance(
    key = -1243395609,
    tracked = false
  ) { column: ColumnScope, state: MutableState<Boolean>, composer: Composer, changed: Int ->
    if (changed and 0b1011011011 == 0b10010010 &&
      composer.skipping
    ) {
      // The mask 0b1011011011 is 731 and the target 0b10010010 is 146. Changed 146 matches.
      // Changed 150 also matches, because bit 2 (value 4), like bits 5 and 8, is outside the mask.
      // Changed 147 yields 147, so the preview runs.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // The callback stores true only for ThemeConfig.LIGHT. Every other theme value stores false,
    // so the state cannot hold any third outcome.
    ThemeSumUpPreview(column, state.value, { theme: ThemeConfig ->
      state.value = theme == ThemeConfig.LIGHT
    }, composer, 576 and 0b00000011)
  } as Function4<ColumnScope, MutableState<Boolean>, Composer, Int, Unit>
  /**
   * CheckboxSumUpTrailing fills this entry and lambda_55. lambda_50 and 56 repeat one content call
   * in the same way.
   */
  internal val lambda_49: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 868345103,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    CheckboxSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  internal val lambda_50: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -982073893,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // ThreeLinesSumUpDividerContent is shared with lambda_56.
    ThreeLinesSumUpDividerContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_51: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -960293303,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // The divider, tooltip and action button samples in lambda_51 to 53 each have a single entry
    // and the same unscoped skip test.
    DividerSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_52: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -47088246,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ErrorMessageTooltipDisabledSample(composer)
  } as Function2<Composer, Int, Unit>
  internal val lambda_53: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 268706547,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ActionButtonSample(composer)
  } as Function2<Composer, Int, Unit>
  /**
   * This entry repeats lambda_48's mask, callback and flag word. If the theme-switch behaviour
   * changes in one, it needs the same change in the other.
   */
  internal val lambda_54: Function4<ColumnScope, MutableState<Boolean>, Composer, Int, Unit> = composableLambdaInstance(
    key = -1717336230,
    tracked = false
  ) { column: ColumnScope, state: MutableState<Boolean>, composer: Composer, changed: Int ->
    if (changed and 0b1011011011 == 0b10010010 &&
      composer.skipping
    ) {
      // Ending the group here leaves state.value unread for this pass, so the preview keeps
      // whatever theme it last showed.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // state.value is read during composition, so a write through the callback makes this block run
    // again with the new value. The last argument, 576 and 0b00000011, evaluates to 0: 576 is 512
    // plus 64, and its two lowest bits are clear.
    ThemeSumUpPreview(column, state.value, { theme: ThemeConfig ->
      state.value = theme == ThemeConfig.LIGHT
    }, composer, 576 and 0b00000011)
  } as Function4<ColumnScope, MutableState<Boolean>, Composer, Int, Unit>
  /**
   * lambda_55 and 56 repeat the calls of lambda_49 and 50 under new keys, in the same
   * trailing-then-content order.
   */
  internal val lambda_55: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -407362083,
    tracked = false
  ) { scope: SumUpTrailingScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    CheckboxSumUpTrailing(composer)
  } as Function3<SumUpTrailingScope, Composer, Int, Unit>
  internal val lambda_56: Function3<SumUpContentScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1999630447,
    tracked = false
  ) { scope: SumUpContentScope, composer: Composer, changed: Int ->
    if (changed and 0b1010001 == 0b10000 &&
      composer.skipping
    ) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    ThreeLinesSumUpDividerContent(composer)
  } as Function3<SumUpContentScope, Composer, Int, Unit>
  internal val lambda_57: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1003356317,
    tracked = false
  ) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b10 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // ImageHeightSample is the last entry. Any new entry added after it needs a key that none of
    // the existing entries use.
    ImageHeightSample(composer)
  } as Function2<Composer, Int, Unit>
}
