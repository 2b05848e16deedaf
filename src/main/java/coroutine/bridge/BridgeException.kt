package coroutine.bridge

/** A backend error answer (its body carries the reasons ErrorMapper reads). */
typealias BridgeException = retrofit2.HttpException
