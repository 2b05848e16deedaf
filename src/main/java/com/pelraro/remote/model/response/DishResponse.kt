/*
 * Holds the dish payload of a remote menu response and converts it into the app's menu model.
 * DishResponse.EntityMapper builds a ComplexProduct and hands each Base to Base.EntityMapper,
 * which passes addon, selector and switch groups to their own nested mappers. The nested mappers
 * declare no fields besides the sub-mappers they create once. Group and modifier names,
 * descriptions and images are flattened out of the shared GroupInfo and ModifierInfo holders.
 * IngredientResponse has its own mapper into IngredientEntity, separate from the dish path.
 */
package com.pelraro.remote.model.response

import app.menu.entity.SelectorGroupEntity
import app.menu.entity.SwitchGroupEntity
import app.menu.entity.SwitchModifierEntity
import app.menu.entity.SelectorModifierEntity
import app.menu.entity.AddonModifierEntity
import app.menu.entity.AddonGroupEntity
import app.mapping.EntityMapper2
import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import menu.IngredientEntity
import app.menu.model.NutritionInfo
import app.menu.model.Quantity
import com.pelraro.remote.model.common.ProductDisplayTypeApiType
import com.pelraro.remote.model.common.SizeApiType
/**
 * Top-level dish payload. defaultBaseId is copied through as given, so nothing here guarantees
 * that it names an entry of bases.
 */
class DishResponse(
    val id: String,
    val categoryId: String,
    val displayType: String?,
    val description: String,
    val imageId: String?,
    val videoId: String?,
    val name: String,
    val defaultBaseId: String,
    val baseTitle: String,
    val bases: List<Base>,
    val nutritionFacts: NutritionFactsResponse,
) {

    /**
     * One selectable base of a dish. groupSort is passed on as given and is not checked against
     * the group ids.
     */
    class Base(
        val id: String,
        val uuid: String,
        val name: String,
        val size: ProductSizeResponse,
        val imageId: String?,
        val price: Double,
        val groupSort: List<String>,
        val addonGroups: List<AddonGroup>,
        val selectorGroups: List<SelectorGroup>,
        val switchGroups: List<SwitchGroup>,
        val nomenclatureId: String?,
        val quantity: Int?,
    ) {
        class EntityMapper : EntityMapper2<Base, BaseOption>() {
            /**
             * Sub-mappers are created once per Base.EntityMapper and reused for every group of
             * every base it maps.
             */
            private val addonGroupMapper = AddonGroup.EntityMapper()
            private val selectorGroupMapper = SelectorGroup.EntityMapper()
            private val switchGroupMapper = SwitchGroup.EntityMapper()

            /**
             * Arguments go to BaseOption by position, and id, uuid and name are all Strings, so
             * reordering either side would swap values without a compile error. The size becomes a
             * Quantity whose measure string is converted by a fresh SizeApiType.EntityMapper on
             * each call. Each mapped group list is copied into a new ArrayList.
             */
            override fun mapToEntity(from: Base): BaseOption = BaseOption(
                from.id,
                from.uuid,
                from.name,
                Quantity(
                    from.size.value,
                    SizeApiType.EntityMapper().mapToEntity(from.size.measure),
                ),
                from.imageId,
                from.price,
                from.groupSort,
                ArrayList(from.addonGroups.map(addonGroupMapper::mapToEntity)),
                ArrayList(from.selectorGroups.map(selectorGroupMapper::mapToEntity)),
                ArrayList(from.switchGroups.map(switchGroupMapper::mapToEntity)),
                from.nomenclatureId,
                from.quantity,
            )

        }
    }

    /**
     * Raw size whose measure is still a string; the mappers in this file convert it through
     * SizeApiType.EntityMapper.
     */
    class ProductSizeResponse(
        val measure: String,
        val value: Double,
    )

    class NutritionFactsResponse(
        val calories: Double,
        val carbohydrate: Double,
        val fat: Double,
        val protein: Double,
    )

    class GroupInfo(
        val name: String,
        val iconId: String?,
        val description: String?,
    )

    class ModifierInfo(
        val name: String,
        val description: String?,
        val imageId: String?,
    )

    class Addon(
        val id: String,
        val info: ModifierInfo,
        val max: Int,
        val price: Double,
    )

    /**
     * Reused by both selector and switch groups. byDefault is nullable in the payload, and only
     * SelectorGroup's mapper reads it.
     */
    class Selector(
        val id: String,
        val info: ModifierInfo,
        val price: Double,
        val byDefault: Boolean?,
    )

    class AddonGroup(
        val id: String,
        val info: GroupInfo,
        val max: Int,
        val modifiers: List<Addon>,
    ) {
        class EntityMapper : EntityMapper2<AddonGroup, AddonGroupEntity>() {

            /**
             * Each Addon becomes an AddonModifierEntity with its own max carried over as maxCount,
             * separate from the group-wide max that becomes the group's maxCount.
             */
            override fun mapToEntity(from: AddonGroup): AddonGroupEntity = AddonGroupEntity(
                id = from.id,
                name = from.info.name,
                description = from.info.description,
                icon = from.info.iconId,
                modifiers = from.modifiers.map { addon ->
                    AddonModifierEntity(
                        id = addon.id,
                        name = addon.info.name,
                        image = addon.info.imageId,
                        description = addon.info.description,
                        price = addon.price,
                        maxCount = addon.max,
                    )
                },
                maxCount = from.max,
            )

        }
    }

    class SelectorGroup(
        val id: String,
        val info: GroupInfo,
        val min: Int,
        val max: Int,
        val modifiers: List<Selector>,
    ) {
        class EntityMapper : EntityMapper2<SelectorGroup, SelectorGroupEntity>() {

            /**
             * A missing byDefault is mapped to false, so the entity always holds a definite flag.
             * min and max are copied as given.
             */
            override fun mapToEntity(from: SelectorGroup): SelectorGroupEntity = SelectorGroupEntity(
                id = from.id,
                name = from.info.name,
                description = from.info.description,
                icon = from.info.iconId,
                minCount = from.min,
                maxCount = from.max,
                modifiers = from.modifiers.map { modifier ->
                    SelectorModifierEntity(
                        id = modifier.id,
                        name = modifier.info.name,
                        image = modifier.info.imageId,
                        description = modifier.info.description,
                        price = modifier.price,
                        byDefault = modifier.byDefault ?: false,
                    )
                }
            )

        }
    }

    class SwitchGroup(
        val id: String,
        val info: GroupInfo,
        val modifiers: List<Selector>,
        val defaultModifierId: String?,
    ) {

        class EntityMapper : EntityMapper2<SwitchGroup, SwitchGroupEntity>() {

            /**
             * Uses the same Selector payload as SelectorGroup but drops byDefault. The default
             * choice instead comes from defaultModifierId, which may be null and is not checked
             * against the modifier ids.
             */
            override fun mapToEntity(from: SwitchGroup): SwitchGroupEntity =
                SwitchGroupEntity(
                    id = from.id,
                    name = from.info.name,
                    description = from.info.description,
                    iconUrl = from.info.iconId,
                    modifiers = from.modifiers.map { modifier ->
                        SwitchModifierEntity(
                            id = modifier.id,
                            name = modifier.info.name,
                            imageUrl = modifier.info.imageId,
                            description = modifier.info.description,
                            price = modifier.price,
                        )
                    },
                    defaultModifierId = from.defaultModifierId,
                )

        }
    }

    class EntityMapper : EntityMapper2<DishResponse, ComplexProduct>() {
        private val dishBaseMapper = Base.EntityMapper()
        private val displayTypeMapper = ProductDisplayTypeApiType.EntityMapper()
        /**
         * displayType is mapped only when present, so a null payload value gives a null display
         * type without invoking the mapper. The other arguments are positional, so their order
         * must match ComplexProduct's constructor. Each base goes through the single
         * dishBaseMapper into a new ArrayList.
         */
        override fun mapToEntity(from: DishResponse): ComplexProduct = ComplexProduct(
            from.id,
            from.name,
            from.description,
            from.imageId,
            from.categoryId,
            from.displayType?.run(displayTypeMapper::mapToEntity),
            from.videoId,
            NutritionInfo(
                fats = from.nutritionFacts.fat,
                carbohydrates = from.nutritionFacts.carbohydrate,
                calories = from.nutritionFacts.calories,
                proteins = from.nutritionFacts.protein,
            ),
            from.defaultBaseId,
            from.baseTitle,
            ArrayList(from.bases.map(dishBaseMapper::mapToEntity))
        )
    }

    class PriceResponse(
        val price: Double,
    )

    /**
     * Ingredient payload that nests price and size in wrapper objects; its mapper flattens them
     * into single fields.
     */
    class IngredientResponse(
        val id: String,
        val name: String,
        val price: PriceResponse,
        val imageId: String?,
        val nutritionFacts: NutritionFactsResponse,
        val productSize: ProductSizeResponse
    ) {

        class EntityMapper : EntityMapper2<IngredientResponse, IngredientEntity>() {
            /**
             * Unwraps price.price and splits nutrition facts and product size into separate entity
             * fields. The measure string is converted through a new SizeApiType.EntityMapper on
             * each call.
             */
            override fun mapToEntity(from: IngredientResponse): IngredientEntity {
                return IngredientEntity(
                    id = from.id,
                    name = from.name,
                    imageId = from.imageId,
                    price = from.price.price,
                    calories = from.nutritionFacts.calories,
                    fat = from.nutritionFacts.fat,
                    carbohydrate = from.nutritionFacts.carbohydrate,
                    protein = from.nutritionFacts.protein,
                    productSizeValue = from.productSize.value,
                    productSizeType = SizeApiType.EntityMapper().mapToEntity(from.productSize.measure),
                )
            }
        }
    }
}
