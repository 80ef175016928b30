package com.lanrilor.equalizersoundbooster.soundeffects

// The holders are read only when the load runs, so later updates to them are seen
suspend fun loadImageInternal(
    loader: ImageLoadEngine,
    components: ObjectHolder<*>,
    options: ObjectHolder<*>,
    request: LoadRequest,
    data: Any?,
    listener: ObjectHolder<*>,
    source: LoadSource
): Any? {
    // The casts throw ClassCastException if a holder's element has the wrong type when the load
    // runs.
    return ImageLoadEngine.execute(
        loader,
        components.element as ComponentSet,
        options.element as LoadOptions,
        request,
        data,
        listener.element as LoadListener,
        source
    )
}
