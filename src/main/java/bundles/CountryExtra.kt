package bundles

import android.os.Bundle
import app.catalog.model.CurrencyAccount

/** The currency account the product card hands its pickers under "EXTRA_COUNTRY" (the API 33 typed read). */
fun Bundle.getCountry(): CurrencyAccount? = getParcelable("EXTRA_COUNTRY", CurrencyAccount::class.java)
