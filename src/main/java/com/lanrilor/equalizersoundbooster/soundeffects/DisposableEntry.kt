package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.DisposableHandle

/** One registration whose handle DisposeHandlersOnCancel disposes on cancellation. */
class DisposableEntry(val handle: DisposableHandle)
