package app.coroutines

// Runs the queued blocks one after another; each is removed once it has completed.
internal suspend fun runStack(stack: ServiceFactory) {
    while (stack.target.size > 0) {
        stack.target[0].invoke(stack.source)
        // Removed only after returning, so a throwing block stays at the head.
        stack.target.removeAt(0)
    }
}
