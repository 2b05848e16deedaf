package coroutine.bridge

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Вспомогательная функция для ситуаций, когда нужно
 * запустить suspend-функцию, которая сразу кидает исключение.
 *
 * Стандартное `throw` в suspend-функции вызовет исключение
 * на том же потоке, что и вызов.
 * Эта функция гарантирует, что корутина будет
 * приостановлена, а исключение — проброшено через Dispatchers.Default.
 */
suspend fun suspendAndThrow(e: Exception) {
    // Returning COROUTINE_SUSPENDED means the caller never resumes inline; it resumes only when
    // the posted Runnable runs.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        // Исключение всегда доставляется через Dispatchers.Default.
        val dispatcherExecutor = Dispatchers.Default

        dispatcherExecutor.dispatch(continuation.context, Runnable {
            // intercepted() hands the resume to the continuation's own dispatcher, so the
            // exception reaches the caller on its usual thread.
            continuation.intercepted().resumeWithException(e)
        })

        // Говорим системе: «приостанавливаем».
        COROUTINE_SUSPENDED
    }
}
