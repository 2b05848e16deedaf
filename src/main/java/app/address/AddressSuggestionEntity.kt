package app.address

/** One address search result: the address, whether it is precise enough to deliver to, and the hint. */
class AddressSuggestionEntity(
    @JvmField val address: AddressEntity,
    @JvmField val final: Boolean,
    @JvmField val additionalMessage: String?,
)
