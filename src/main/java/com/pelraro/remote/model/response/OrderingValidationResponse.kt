/*
 * Turns the server's order-validation reply into the app's Checkout model.
 * OrderingValidationResponse.EntityMapper is the entry point: it sends constructor lines, dish
 * lines and the promotion's products through ProductWithProblem.EntityMapper. That mapper hands
 * problems, prices and each kind of modifier group to their own nested mappers. Problems and
 * cutleries at the top level go to their mappers directly. Mapper classes hold only their
 * sub-mappers as fields, and nullable source values stay null in the result rather than becoming
 * empty lists or defaults.
 */
package com.pelraro.remote.model.response

import app.checkout.Checkout
import app.mapping.EntityMapper2
import app.menu.model.ItemKind
import app.state.ItemPriceEntity
import com.pelraro.remote.model.common.ProblemLevelApiType
import com.pelraro.remote.model.common.ProblemReasonApiType

/**
 * Parsed reply that keeps the server's nesting; constructors and dishes are two separate lists of
 * lines that share one line type.
 */
class OrderingValidationResponse(
    val constructors: List<ProductWithProblem>,
    val price: Price,
    val problems: List<Problem>,
    val dishes: List<ProductWithProblem>,
    val promotion: Promotion,
    val cutleries: List<Cutlery>,
) {
    /**
     * Cart-level amounts are Int here, while per-product prices elsewhere in this reply are
     * Double.
     */
    class Price(
        val cart: Int,
        val delivery: Int,
        val discount: Int,
        val total: Int,
    )

    /**
     * Every field is nullable, so a problem with no reason or level still maps without failing.
     */
    class Problem(
        val reason: String?,
        val title: String?,
        val message: String?,
        val level: String?,
    ) {
        class EntityMapper : EntityMapper2<Problem, Checkout.Discount>() {
            private val problemReasonMapper = ProblemReasonApiType.EntityMapper()
            private val problemLevelMapper = ProblemLevelApiType.EntityMapper()
            /**
             * Reason and level go through their api-type mappers only when present, so a null
             * stays null instead of reaching those mappers; title and message are copied
             * unchanged.
             */
            override fun mapToEntity(from: Problem): Checkout.Discount {
                return from.let { problem ->
                    CheckoutDiscount(
                        reason = problem.reason?.let { problemReasonMapper.mapToEntity(it) },
                        title = problem.title,
                        message = problem.message,
                        level = problem.level?.let { problemLevelMapper.mapToEntity(it) }
                    )
                }
            }
        }
    }

    /**
     * A null products list is kept as null in the mapped delivery, which differs from an empty
     * list; only success is required.
     */
    class Promotion(
        val name: String?,
        val products: List<ProductWithProblem>?,
        val promocode: String?,
        val promotionProduct: ProductWithProblem?,
        val success: Boolean,
    )

    /**
     * A line as the server checked it: the ordered product and an optional problem found for it.
     */
    class ProductWithProblem(
        val orderItemId: String,
        val problem: Problem?,
        val product: ProductWithBase,
    ) {
        class EntityMapper :
            EntityMapper2<ProductWithProblem, Checkout.Line>() {

            private val addonGroupMapper = AddonGroup.EntityMapper()
            private val selectorGroupMapper = SelectorGroup.EntityMapper()
            private val switchGroupMapper = SwitchGroup.EntityMapper()
            private val problemMapper = Problem.EntityMapper()
            private val productPriceMapper = ProductPrice.EntityMapper()

            /**
             * Flattens the two-level product into one line: display fields come from
             * product.product, the configured item from product.base, pricing from product.price
             * and qty from product.quantity, while the problem, if present, becomes the line's
             * discount.
             */
            override fun mapToEntity(from: ProductWithProblem): Checkout.Line {
                return from.let { productWithProblem ->
                    CheckoutLine(
                        id = productWithProblem.product.product.id,
                        imageId = productWithProblem.product.product.imageId,
                        name = productWithProblem.product.product.name,
                        categoryId = productWithProblem.product.product.categoryId,
                        description = productWithProblem.product.product.description,
                        discount = productWithProblem.problem?.let { problemMapper.mapToEntity(it) },
                        product = CheckoutProduct(
                            id = productWithProblem.product.base.id,
                            uuid = productWithProblem.product.base.uuid,
                            imageId = productWithProblem.product.base.imageId,
                            name = productWithProblem.product.base.name,
                            price = productWithProblem.product.base.price,
                            optionGroups = productWithProblem.product.base.addonGroups.map { addonGroup ->
                                addonGroupMapper.mapToEntity(
                                    addonGroup
                                )
                            },
                            choiceSections = productWithProblem.product.base.selectorGroups.map { selectorGroup ->
                                selectorGroupMapper.mapToEntity(selectorGroup)
                            },
                            extraGroups = productWithProblem.product.base.switchGroups?.map { switcherGroup ->
                                switcherGroup.let { switchGroupMapper.mapToEntity(it) }
                            },
                        ),
                        pricing = productPriceMapper.mapToEntity(productWithProblem.product.price),
                        qty = productWithProblem.product.quantity,
                        orderItemId = productWithProblem.orderItemId,
                    )
                }
            }
        }
    }

    /**
     * Display data of a line; only imageId may be missing.
     */
    class Product(
        val categoryId: String,
        val description: String,
        val id: String,
        val imageId: String?,
        val name: String,
    )

    /**
     * The configured item; addon and selector groups are always present lists, while switchGroups
     * may be null, so the mapped extraGroups can be null too.
     */
    class Base(
        val id: String,
        val uuid: String,
        val imageId: String?,
        val name: String,
        val price: Double,
        val addonGroups: List<AddonGroup>,
        val selectorGroups: List<SelectorGroup>,
        val switchGroups: List<SwitchGroup>?,
    )

    /**
     * Joins the configuration, the display data, the ordered quantity and the line's price
     * breakdown.
     */
    class ProductWithBase(
        val base: Base,
        val product: Product,
        val quantity: Int,
        val price: ProductPrice,
    )

    /**
     * Unlike selector and switch groups, the modifiers here carry their own quantity.
     */
    class AddonGroup(
        val id: String,
        val info: GroupInfo,
        val modifiers: List<Addon>,
    ){
        class EntityMapper: EntityMapper2<AddonGroup, Checkout.Category>(){
            override fun mapToEntity(from: AddonGroup): Checkout.Category {
                // Each addon becomes an option that keeps its own quantity; the group's icon and
                // name come from its GroupInfo, and the group description is not carried over.
                return CheckoutCategory(
                    id =  from.id,
                    iconImageId =  from.info.iconId,
                    name =  from.info.name,
                    options = from.modifiers.map { addon ->
                        CheckoutOption(
                            id =  addon.id,
                            imageId =  addon.info.imageId,
                            name =  addon.info.name,
                            price =  addon.price,
                            qty =  addon.quantity,
                        )
                    },
                )
            }

        }
    }

    class Addon(
        val id: String,
        val info: ModifierInfo,
        val price: Double,
        val quantity: Int,
    )

    /**
     * Group where a choice is made among Selector modifiers.
     */
    class SelectorGroup(
        val id: String,
        val info: GroupInfo,
        val price: Double,
        val modifiers: List<Selector>,
    ) {
        class EntityMapper : EntityMapper2<SelectorGroup, Checkout.Section>(){
            override fun mapToEntity(from: SelectorGroup): Checkout.Section {
                return CheckoutSection(
                    id = from.id,
                    iconImageId = from.info.iconId,
                    name = from.info.name,
                    choices = from.modifiers.map {
                        // Choices carry id, image, name and price only, with no quantity, unlike
                        // addon options.
                        CheckoutChoice(
                            id = it.id,
                            imageId = it.info.imageId,
                            name = it.info.name,
                            price = it.price
                        )
                    }
                )
            }
        }
    }

    class Selector(
        val id: String,
        val info: ModifierInfo,
        val price: Double,
    )

    /**
     * Reuses Selector as its modifier type, so extras also have no quantity.
     */
    class SwitchGroup(
        val id: String,
        val info: GroupInfo,
        val modifiers: List<Selector>,
    ){
        class EntityMapper : EntityMapper2<SwitchGroup, Checkout.Group2>(){
            override fun mapToEntity(from: SwitchGroup): Checkout.Group2 {
                // Same shape as the selector mapping, but the results are extras inside a
                // Checkout.Group2.
                return CheckoutGroup2(
                    id = from.id,
                    iconImageId =  from.info.iconId,
                    name =  from.info.name,
                    extras = from.modifiers.map { extra ->
                        CheckoutExtra(
                            id =  extra.id,
                            imageId =  extra.info.imageId,
                            name =  extra.info.name,
                            price =  extra.price,
                        )
                    },
                )
            }
        }
    }
    class CutleryInfo(
        val id: String,
        val imageId: String?,
        val name: String,
        val description: String,
    )

    class GroupInfo(
        val name: String,
        val description: String?,
        val iconId: String?,
    )

    /**
     * A cutlery entry only wraps one complectation, which holds both the info and the pricing.
     */
    class Cutlery(
        val complectation: CutleryComplectation,
    ) {
        class EntityMapper : EntityMapper2<Cutlery, Checkout.Addon>() {
            override fun mapToEntity(from: Cutlery): Checkout.Addon {
                // The doubled complectation path is needed because CutleryComplectation wraps
                // CutleryInfo under a field of the same name; orderItemId may be null here, unlike
                // on product lines.
                return from.let { cutlery ->
                    CheckoutAddon(
                        id = cutlery.complectation.complectation.id,
                        imageId = cutlery.complectation.complectation.imageId,
                        name = cutlery.complectation.complectation.name,
                        description = cutlery.complectation.complectation.description,
                        price = cutlery.complectation.price.promotionProductPriceToDTO(),
                        qty = cutlery.complectation.quantity,
                        orderItemId = cutlery.complectation.orderItemId,
                    )
                }
            }

            /**
             * Does the same field mapping as ProductPrice.EntityMapper: discount 50.0, price 300.0
             * and total 250.0 become discountPrice 50.0, basePrice 300.0 and endPrice 250.0.
             */
            private fun ProductPrice.promotionProductPriceToDTO(): ItemPriceEntity =
                ItemPriceEntity(
                    discountPrice = discount,
                    basePrice = price,
                    endPrice = total
                )
        }
    }

    /**
     * orderItemId is nullable here while ProductWithProblem requires one, so cutlery addons may
     * have no order item id.
     */
    class CutleryComplectation(
        val complectation: CutleryInfo,
        val price: ProductPrice,
        val orderItemId: String?,
        val quantity: Int,
    )

    class ModifierInfo(
        val name: String,
        val description: String?,
        val imageId: String?,
    )

    /**
     * Per-line price breakdown in Double; the fields are copied as they are, and nothing here
     * works out total from the other two.
     */
    class ProductPrice(
        val discount: Double,
        val price: Double,
        val total: Double,
    ){
        class EntityMapper : EntityMapper2<ProductPrice, ItemPriceEntity>(){
            override fun mapToEntity(from: ProductPrice): ItemPriceEntity {
                // Field order in the result is discountPrice, basePrice, endPrice, which matches
                // discount, price, total from the server.
                return from.let {
                    ItemPriceEntity(
                        discountPrice = it.discount,
                        basePrice = it.price,
                        endPrice = it.total,
                    )
                }
            }
        }
    }

    /**
     * Top-level mapper that builds one Checkout from a whole validation reply.
     */
    class EntityMapper : EntityMapper2<OrderingValidationResponse, Checkout>() {
        /**
         * One product mapper is shared by constructors, dishes, the promotion's products and the
         * single promotion product, so every line converts by the same rules.
         */
        private val productMapper = ProductWithProblem.EntityMapper()
        private val problemMapper = Problem.EntityMapper()
        private val cutleryMapper = Cutlery.EntityMapper()

        override fun mapToEntity(from: OrderingValidationResponse): Checkout {
            return with(from) {
                // Renames as it maps: constructors become lines, problems become discounts, the
                // promotion becomes delivery and cutleries become addons. Each list keeps the
                // server's order, and an empty list gives an empty list.
                Checkout(
                    lines = constructors.map { productWithProblem ->
                        productMapper.mapToEntity(productWithProblem)
                    },
                    margins = price.let { price ->
                        CheckoutMargins(
                            cart =  price.cart,
                            delivery =  price.delivery,
                            discount =  price.discount,
                            total =  price.total,
                        )
                    },
                    discounts = problems.map { problem ->
                        problemMapper.mapToEntity(problem)
                    },
                    dishes = dishes.map { productWithProblem ->
                        productMapper.mapToEntity(productWithProblem)
                    },
                    delivery = promotion.let { promotion ->
                        CheckoutDelivery(
                            name =  promotion.name,
                            lines =  promotion.products?.map { products ->
                                products.let(productMapper::mapToEntity)
                            },
                            promocode =  promotion.promocode,
                            line =  promotion.promotionProduct?.let { promotionProduct ->
                                promotionProduct.let(productMapper::mapToEntity)
                            },
                            success =  promotion.success,
                        )
                    },
                    addons = cutleries.map { cutlery ->
                        cutleryMapper.mapToEntity(cutlery)
                    },
                )
            }
        }

        /**
         * Matches only these exact uppercase strings; any other value, including null or a
         * different casing such as "dish", gives null rather than an error.
         */
        private fun getProductType(type: String?): ItemKind? {
            return when (type) {
                "CONSTRUCTOR" -> ItemKind.CONSTRUCTOR
                "DISH" -> ItemKind.DISH
                "COMBO" -> ItemKind.COMBO
                "COMPLECTATION" -> ItemKind.COMPLECTATION
                else -> null
            }
        }
    }
}
