/*
 * Maps a product constructor reply into a SimpleProduct tree. The top mapper converts each base
 * into an Ingredient, and each base mapper converts that base's addon and selector groups into
 * menu entities, building the modifier entities inline. Mappers are held as fields and reused on
 * every call, so one top mapper instance drives the whole nested conversion. Optional size and
 * display type become null when absent, and a missing default flag becomes false.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.menu.entity.AddonGroupEntity
import app.menu.entity.AddonModifierEntity
import app.menu.entity.SelectorGroupEntity
import app.menu.entity.SelectorModifierEntity
import app.menu.model.Ingredient
import app.menu.model.Quantity
import app.menu.model.SimpleProduct
import com.pelraro.remote.model.common.ProductDisplayTypeApiType

class ConstructorResponse(
    val baseTitle: String,
    val bases: List<ConstructorBase>,
    val categoryId: String,
    val displayType: String?,
    val defaultBaseId: String?,
    val description: String,
    val id: String,
    val imageId: String?,
    val name: String
) {

    /**
     * One selectable base of the constructor, with its own price, optional size, and the addon and
     * selector groups offered on it.
     */
    class ConstructorBase(
        val addonGroups: List<AddonGroup>,
        val groupSort: List<String>,
        val id: String,
        val uuid: String,
        val imageId: String?,
        val name: String,
        val description: String?,
        val price: Double,
        val selectorGroups: List<SelectorGroup>,
        val size: Size?,
        val nomenclatureId: String?
    ) {

        class EntityMapper: EntityMapper2<ConstructorBase, Ingredient>() {

            /**
             * Child mappers are created once per base mapper and reused for every base it
             * converts.
             */
            private val addonGroupMapper = AddonGroup.EntityMapper()
            private val selectorGroupMapper = SelectorGroup.EntityMapper()

            /**
             * Addon and selector groups are each wrapped in a new ArrayList that keeps the reply's
             * order; groupSort is passed through unchanged.
             */
            override fun mapToEntity(from: ConstructorBase): Ingredient {
                // Size becomes a Quantity only when it is present. Its measure must match a
                // Quantity.Unit constant name exactly, case included, or valueOf throws
                // IllegalArgumentException and the whole product mapping fails.
                return Ingredient(
                    ArrayList(from.addonGroups.map { addonGroupMapper.mapToEntity(it) }),
                    from.groupSort,
                    from.id,
                    from.uuid,
                    from.imageId,
                    from.name,
                    from.description,
                    from.price,
                    ArrayList(from.selectorGroups.map { selectorGroupMapper.mapToEntity(it) }),
                    from.size?.run { Quantity(
                        from.size.value,
                        Quantity.Unit.valueOf(from.size.measure)
                    ) },
                    from.nomenclatureId
                )
            }

        }

        class ModifierInfo(
            val description: String?,
            val imageId: String?,
            val name: String
        )
        /**
         * An addon group has only an upper bound on picks, unlike a selector group, which also
         * carries a minimum.
         */
        class AddonGroup(
            val id: String,
            val info: GroupInfo,
            val max: Int,
            val modifiers: List<Addon>
        ) {

            class EntityMapper: EntityMapper2<AddonGroup, AddonGroupEntity>() {
                override fun mapToEntity(from: AddonGroup): AddonGroupEntity {
                    // Group fields come from the nested info, and each Addon is converted inline,
                    // keeping its own per-modifier max.
                    return AddonGroupEntity(
                        id = from.id,
                        name = from.info.name,
                        description = from.info.description,
                        icon = from.info.imageId,
                        maxCount = from.max,
                        modifiers = from.modifiers.map {
                            AddonModifierEntity(
                                id = it.id,
                                name = it.info.name,
                                description = it.info.description,
                                image = it.info.imageId,
                                price = it.price,
                                maxCount = it.max
                            )
                        }
                    )
                }

            }
        }
        /**
         * A selector group carries both minimum and maximum pick counts, which map onto
         * SelectorGroupEntity.
         */
        class SelectorGroup(
            val id: String,
            val info: GroupInfo,
            val max: Int,
            val min: Int,
            val modifiers: List<Selector>
        ) {
            class EntityMapper: EntityMapper2<SelectorGroup, SelectorGroupEntity>() {
                override fun mapToEntity(from: SelectorGroup): SelectorGroupEntity {
                    return SelectorGroupEntity(
                        id = from.id,
                        name = from.info.name,
                        description = from.info.description,
                        icon = from.info.imageId,
                        minCount = from.min,
                        maxCount = from.max,
                        modifiers = from.modifiers.map {
                            // A null byDefault means the selector is not preselected, so it maps
                            // to false.
                            SelectorModifierEntity(
                                id = it.id,
                                name = it.info.name,
                                description = it.info.description,
                                image = it.info.imageId,
                                price = it.price,
                                byDefault = it.byDefault ?: false
                            )
                        }

                    )
                }

            }
        }
        class GroupInfo(
            val description: String?,
            val imageId: String?,
            val name: String
        )
        class Addon(
            val id: String,
            val info: ModifierInfo,
            val max: Int,
            val price: Double
        )
        /**
         * Raw size from the reply; measure is a unit name that is resolved against Quantity.Unit
         * during mapping.
         */
        class Size(
            val measure: String,
            val value: Double
        )
        class Selector(
            val byDefault: Boolean?,
            val id: String,
            val info: ModifierInfo,
            val price: Double
        )
    }

    /**
     * Top-level mapper; its base and display type mappers are shared by every product it converts.
     */
    class EntityMapper : EntityMapper2<ConstructorResponse, SimpleProduct>() {

        private val constructorBaseMapper = ConstructorBase.EntityMapper()
        private val displayTypeMapper = ProductDisplayTypeApiType.EntityMapper()

        override fun mapToEntity(from: ConstructorResponse): SimpleProduct {
            // Bases are mapped in reply order. A null displayType skips the display type mapper
            // and yields null; otherwise the raw string is handed to that mapper.
            return SimpleProduct(
                from.baseTitle,
                ArrayList(from.bases.map { constructorBaseMapper.mapToEntity(it) }),
                from.categoryId,
                from.defaultBaseId,
                from.description,
                from.id,
                from.imageId,
                from.name,
                from.displayType?.run { displayTypeMapper.mapToEntity(from.displayType) }
            )
        }
    }
}
