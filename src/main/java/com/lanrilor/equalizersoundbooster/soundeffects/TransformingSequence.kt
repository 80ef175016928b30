/*
 * One Sequence type whose behaviour is picked by the constructor used: mode 3 maps, 2 filters, 0
 * generates from a seed and next function, 1 sorts. Source and operation are kept as Any and cast
 * back in iterator, so mode and constructor must stay paired.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class TransformingSequence<T, R> : Sequence<R> {
    val mode:Int
    val source:Any
    val operation:Any

    constructor(sequence: Sequence<T>, transformer: (T) -> R) {
        mode=3
        source = sequence
        operation = transformer
    }
    constructor(sequence: SourceSequence<R>, predicate: (R) -> Boolean) {
        mode=2
        source = sequence
        operation = predicate
    }
    constructor(getInitialValue: () -> R?, getNextValue: (R) -> R?) {
        mode=0
        source = getInitialValue
        operation = getNextValue
    }
    constructor(sequence: Sequence<R>, comparator:Comparator<R>) {
        mode=1
        source = sequence
        operation = comparator
    }

    override fun iterator(): Iterator<R> {
        return when(mode){
            0 ->{
                GeneratorIterator(this)
            }
            1 ->{
                // Each iterator call copies the whole source into a new list and sorts it, so this
                // mode is not lazy; sortWith is stable, keeping equal elements in source order.
                val value = (this.source as Sequence<R>)
                value.mapTo(mutableListOf(), { it }).apply {
                    sortWith(operation as Comparator<R>)
                }.iterator()
            }
            2 ->{
                return FilteringIterator(this)
            }
            else ->{
                return TransformingIterator(this)
            }

        }
    }
}
