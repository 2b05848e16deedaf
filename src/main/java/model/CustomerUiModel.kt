package model

import app.catalog.model.Appointment
import customer.Customer

/** Maps the customer to the profile's UI model (Appointment, as the profile view takes it). */
object CustomerUiModel {
    @JvmStatic
    fun mapToUi(customer: Customer): Appointment = Appointment.AppointmentMapper.toAppointment(customer)
}
