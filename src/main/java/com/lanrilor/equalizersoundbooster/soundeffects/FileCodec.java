package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads any File through its serializer: read opens the data, write is handed the data back on cleanup.
 */
public final class FileCodec implements CellBinder {
    public final FileSerializer serializer;
    public final int kind;

    public FileCodec(FileSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        return true;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        File file = (File) obj;
        return new WorkInfoHolder(new ObjectKey(file), new FileDataFetcher(file, serializer));
    }

    static final class FileDataFetcher implements DataFetcher<Object> {
        private final File file;
        private final FileSerializer serializer;
        private Object data;

        FileDataFetcher(File file, FileSerializer serializer) {
            this.file = file;
            this.serializer = serializer;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            try {
                data = serializer.read(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    serializer.write(data);
                } catch (IOException ignored) {
                    // Nothing more can be done with data that failed to close.
                }
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Object> getDataClass() {
            return serializer.getType();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
