package com.lanrilor.equalizersoundbooster.soundeffects

/** ArrayBackedList's and SubListView's iterator: the same index walk as BuilderSubListIterator. */
internal typealias ArrayListIterator<T> = BuilderSubListIterator<T>
