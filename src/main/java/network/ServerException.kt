package network

/** A backend error answer (its body carries the reasons ErrorMapper reads). */
typealias ServerException = retrofit2.HttpException
