/*
 * Converts between the editable customer profile request body and a DatedRecord, in both
 * directions. Each map call builds fresh FullNameResponse and SexTypeResponse mappers for the
 * nested name and sex, plus a UTC date formatter for the birthday. Absent source fields stay null
 * rather than failing.
 */
package com.pelraro.remote.model.request

import androidx.annotation.Keep
import app.dateformat.DateFormatter
import app.mapping.EntityMapper2
import app.profile.data.DatedRecord
import com.pelraro.remote.model.common.FullNameResponse
import com.pelraro.remote.model.common.SexTypeResponse
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * The mapper pairs fields by position, not by name: account↔fullName, settings↔email, token↔sex,
 * updatedAt↔birthday.
 */
@Keep
class EditableCustomerDataRequest(
    val fullName: FullNameResponse?,
    val email: String?,
    val sex: String?,
    val birthday: String?
) {
    /**
     * Injectable with no constructor dependencies and no fields, so one instance can serve every
     * call.
     */
    class EntityMapper @Inject constructor() :
        EntityMapper2<EditableCustomerDataRequest, DatedRecord>() {

        override fun mapFromEntity(from: DatedRecord): EditableCustomerDataRequest {
            val accountEntityMapper = FullNameResponse.EntityMapper()
            val sexTypeEntityMapper =
                SexTypeResponse.EntityMapper()
            // The formatter is given the UTC zone rather than the device zone, so the same
            // updatedAt yields the same yyyy-MM-dd day on any device.
            val dateFormatter = DateFormatter(Locale.getDefault(), TimeZone.getTimeZone("UTC"))
            return EditableCustomerDataRequest(
                fullName = from.account?.let { accountEntityMapper.mapFromEntity(it) },
                email = from.settings,
                sex = from.token?.let { sexTypeEntityMapper.mapFromEntity(it) },
                birthday = from.updatedAt?.let {
                    dateFormatter.formatDate(
                        it,
                        "yyyy-MM-dd"
                    )
                }
            )
        }

        /**
         * In this direction the request's email goes into token and the mapped sex into settings.
         * The birthday string is parsed back with the same pattern and UTC zone.
         */
        override fun mapToEntity(from: EditableCustomerDataRequest): DatedRecord {
            val accountEntityMapper = FullNameResponse.EntityMapper()
            val sexTypeEntityMapper =
                SexTypeResponse.EntityMapper()
            val dateFormatter = DateFormatter(Locale.getDefault(), TimeZone.getTimeZone("UTC"))
            return DatedRecord(
                account = from.fullName?.let { accountEntityMapper.mapToEntity(it) },
                token = from.email,
                settings = from.sex?.let { sexTypeEntityMapper.mapToEntity(it) },
                updatedAt = from.birthday?.let { dateFormatter.parseDate(from.birthday, "yyyy-MM-dd") }
            )
        }
    }
}
