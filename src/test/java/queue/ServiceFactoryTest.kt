/*
 * Checks that ServiceFactory runs queued jobs one after another: the second starts only once the
 * first has returned.
 */
package queue

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceFactoryTest {

    /** The order history loads one page at a time: a second load waits for the first to finish. */
    @Test
    fun secondJobStartsOnlyAfterTheFirstHasFinished() = runBlocking {
        val steps = mutableListOf<String>()
        val firstMayFinish = CompletableDeferred<Unit>()
        val secondDone = CompletableDeferred<Unit>()
        // With Unconfined, a job runs on the caller's thread until its first suspension.
        val queue = ServiceFactory(this + Dispatchers.Unconfined)

        queue.enqueue {
            steps += "first started"
            firstMayFinish.await()
            steps += "first finished"
        }
        queue.enqueue {
            steps += "second started"
            secondDone.complete(Unit)
        }
        // Gives the queue its turn; the first job then suspends on firstMayFinish.
        yield()
        // The second job has not started while the first is still waiting.
        assertEquals(listOf("first started"), steps)

        firstMayFinish.complete(Unit)
        // The timeout makes a queue that never runs the second job fail instead of hang.
        withTimeout(5_000) { secondDone.await() }
        assertEquals(listOf("first started", "first finished", "second started"), steps)
    }
}
