package notifications

import storage.Store

/** The customer's notification settings kept on the device; log out clears them (ServiceBundle.store). */
interface CustomerNotificationService : Store
