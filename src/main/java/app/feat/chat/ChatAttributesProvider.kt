/*
 * Builds the attributes for a Livetex chat session from the selected city, the current customer,
 * the first fetched receipt, device and OS strings, the constructor's app version and name, and
 * the chat settings tag. The init block injects the use cases and settings first. After that,
 * getAttributes blocks on the suspend loadAttributes, which runs the three lookups one after
 * another. As a Parcelable, it carries only the two constructor strings, and CREATOR rebuilds an
 * instance from them, which injects it again.
 */
package app.feat.chat

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import di.BackgroundModifier.applicationComponent
import ru.livetex.sdkui.chat.ChatAttributes
import city.GetSelectedCityUseCase
import customer.Customer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import order.Receipt
import ordering.GetAllOrdersUseCase
import profile.GetCustomerUseCase
import app.model4.IntPair
import ru.livetex.sdkui.chat.c_2
import settings.ChatSettings
import shop.config.Branch

/**
 * Данные чата Livetex.
 *
 * @property appVersion версия приложения
 * @property appName наименование приложения
 */
class ChatAttributesProvider(private val appVersion:String?, private val appName:String?) : c_2, CoroutineScope {
    override val coroutineContext = Dispatchers.Main

    @Inject
    lateinit var getSelectedCityUseCase: GetSelectedCityUseCase

    @Inject
    lateinit var getCustomerUseCase: GetCustomerUseCase

    @Inject
    lateinit var getAllOrdersUseCase: GetAllOrdersUseCase

    @Inject
    @JvmField
    var chatSettings: ChatSettings? = null

    init {
        // Injection runs in the constructor, so every instance, including one rebuilt from a
        // Parcel, has its lateinit use cases set before loadAttributes reads them.
        applicationComponent.chatAttributesComponent().inject(this)
    }

    private suspend fun loadAttributes(): ChatAttributes {
        var city: Branch?
        var user: Customer?
        var orders: List<Receipt>?
        val osVersion = buildString {
            // This yields, for example, "Android 13 (api 33)".
            append("Android ")
            append(Build.VERSION.RELEASE)
            append(" (api ")
            append(Build.VERSION.SDK_INT)
            append(')')
        }
        val deviceName = "${Build.BRAND} ${Build.MODEL}"


        // Each lookup has its own try, so a failure nulls only its own attribute instead of
        // failing the whole result.
        try {
            city = getSelectedCityUseCase.payload.execute()
        } catch (e: Exception) {
            city = null
        }

        try {
            user = getCustomerUseCase.customerApi.execute()
        } catch (e: Exception) {
            user = null
        }

        try {
            orders = getAllOrdersUseCase.query.fetch(IntPair(1, 0))
        } catch (e: Exception) {
            orders = null
        }


        // The arguments are positional. Only the first receipt's number is used, and any null
        // source leaves its field null.
        return ChatAttributes(
            user?.account?.login,
            user?.phone,
            orders?.firstOrNull()?.number,
            city?.name,
            osVersion,
            appVersion,
            appName,
            deviceName,
            chatSettings?.tag
        )
    }

    /**
     * Сформируйте поля аттрибутов чата.
     *
     * @return аттрибуты чата
     */
    override fun getAttributes(): ChatAttributes = runBlocking {
        // runBlocking uses its own event loop on the calling thread, not coroutineContext, so the
        // caller waits until all three lookups finish.
        return@runBlocking loadAttributes()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constructor strings are written, because the injected fields are restored by init
     * when the object is recreated.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appVersion)
        dest.writeString(appName)
    }

    class AttributesCreator : Parcelable.Creator<ChatAttributesProvider> {
        override fun createFromParcel(`in`: Parcel): ChatAttributesProvider {
            // The reads must match the order in writeToParcel: version first, then name.
            val version = `in`.readString()
            val name = `in`.readString()
            return ChatAttributesProvider(version, name)
        }

        override fun newArray(size: Int): Array<ChatAttributesProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatAttributesProvider> = AttributesCreator()
    }
}
