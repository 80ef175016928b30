/*
 * Reads, writes, flushes and closes data at absolute positions in a file opened either as a
 * RandomAccessFile or as a FileChannel. The constructor picks the backing and fixes it in mode.
 * Each operation seeks first while holding the object's lock, so one call's seek never interleaves
 * with another call's transfer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Closeable
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

/**
 * Random-access storage backed by either a RandomAccessFile or a FileChannel.
 */
internal class FileDataSource : RandomAccessSource {
	private val backing: Closeable
	private val mode: Int // 0 for RandomAccessFile, 1 for FileChannel

	constructor(writable: Boolean, file: RandomAccessFile) : super(writable) {
		mode = 0
		backing = file
	}

	constructor(writable: Boolean, fileChannel: FileChannel) : super(writable) {
		mode = 1
		backing = fileChannel
	}

	/**
	 * Reads until length bytes arrive or the file ends. It returns -1 only when nothing was read;
	 * otherwise it returns the count, which is short at the end of the file. For example, asking
	 * for 10 bytes with 4 left returns 4, and a later call at that end returns -1.
	 */
	override fun read2(position: Long, buffer: ByteArray, offset: Int, length: Int): Int {
		return synchronized(this) {
			if (mode == 0) {
				(backing as RandomAccessFile).seek(position)
				var totalRead = 0
				while (totalRead < length) {
					val read = (backing as RandomAccessFile).read(buffer, offset + totalRead, length - totalRead)
					if (read == -1) {
						if (totalRead == 0) {
							return@synchronized -1
						}
						break
					}
					totalRead += read
				}
				totalRead
			} else {
				val channel = backing as FileChannel
				channel.position(position)
				// The wrapper spans only buffer[offset, offset + length), so channel reads land in
				// that range and advance its position.
				val byteBuffer = ByteBuffer.wrap(buffer, offset, length)
				var totalRead = 0
				while (totalRead < length) {
					val read = channel.read(byteBuffer)
					if (read == -1) {
						if (totalRead == 0) {
							return@synchronized -1
						}
						break
					}
					totalRead += read
				}
				totalRead
			}
		}
	}

	override fun length2(): Long {
		return synchronized(this) {
			if (mode == 0) {
				(backing as RandomAccessFile).length()
			} else {
				(backing as FileChannel).size()
			}
		}
	}

	override fun write2(position: Long, src: ByteArray, offset: Int, length: Int) {
		synchronized(this) {
			if (mode == 0) {
				val file = backing as RandomAccessFile
				file.seek(position)
				file.write(src, offset, length)
				return@synchronized
			}
			val channel = backing as FileChannel
			channel.position(position)
			channel.write(ByteBuffer.wrap(src, offset, length))
		}
	}

	override fun close2() {
		synchronized(this) {
			if (mode == 0) {
				val file = backing as RandomAccessFile
				file.close()
				return@synchronized
			}
			(backing as FileChannel).close()
		}
	}

	/**
	 * Pushes the file's content to storage: sync() on the descriptor for the file, and force(true)
	 * for the channel, which also writes metadata.
	 */
	override fun flush() {
		synchronized(this) {
			if (mode == 0) {
				val file = backing as RandomAccessFile
				file.getFD().sync()
				return@synchronized
			}
			(backing as FileChannel).force(true)
		}
	}
}
