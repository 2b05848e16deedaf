package qrdialog

import customer.Customer

/**
 * The code the QR card encodes for the customer. The customer model carries no separate card code,
 * so the phone number identifies the customer here (a guess).
 */
val Customer.code: String
    get() = phone
