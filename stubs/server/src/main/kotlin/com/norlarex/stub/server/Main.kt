// REPLACEMENT of the app's backend (not its code): starts the stub server on 127.0.0.1. The system
// property server.port gives the port (0: a free one), server.minBuildId what the socket announces.
package com.norlarex.stub.server

fun main() {
    val server = StubServer(minBuildId = System.getProperty("server.minBuildId")?.toLongOrNull() ?: 0, log = ::println)
    val address = server.start(System.getProperty("server.port")?.toIntOrNull() ?: 8080)
    println("stub server listening on $address (the app: -Dnorlarex.server=$address)")
    Thread.currentThread().join()
}
