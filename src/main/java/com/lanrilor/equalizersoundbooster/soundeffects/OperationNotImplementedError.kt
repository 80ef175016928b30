/*
 * Error for operations with no implementation, with a default message.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class OperationNotImplementedError(message: String = "An operation is not implemented.") :
    Error(message)
