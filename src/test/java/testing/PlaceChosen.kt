package testing

import config.endpoint.ConsumerUrlProvider
import org.junit.rules.ExternalResource
import stubs.backend.StubBackend

/**
 * A JUnit rule for the job tests: the stub backend started with the app pointed at it and a place
 * chosen ([AppLauncher.choosePlace]) before each test; the backend shut down after it.
 */
class PlaceChosen : ExternalResource() {
    lateinit var backend: StubBackend
        private set

    override fun before() {
        backend = AppLauncher.backend()
        AppLauncher.choosePlace()
    }

    override fun after() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }
}
