package profile

import app.customer.CustomerApiWrapper

/** The save-avatar use case: links the uploaded image (its id) to the customer. */
suspend operator fun CustomerApiWrapper.invoke(imageId: String) = customerApi.uploadAvatar(imageId)
