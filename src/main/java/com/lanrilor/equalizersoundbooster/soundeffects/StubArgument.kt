package com.lanrilor.equalizersoundbooster.soundeffects

/** The argument type of a converter branch that always fails (ConverterLambda kind 15). */
interface StubArgument
