/*
 * Base for callable references built from an owner class, an optional bound receiver, a name and a
 * signature. The references compare, hash and print by these values, and owner resolves the class
 * to a Kotlin declaration container.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.Reflection.getOrCreateKotlinClass as kotlinClass
import kotlin.jvm.internal.Reflection.renderLambdaToString
import kotlin.reflect.KDeclarationContainer as DeclarationContainer

open class FunctionReferenceBase(
    arity: Int,
    flags: Int,
    private val ownerClass: Class<*>?,
    protected val receiver: Any?,
    private val name: String,
    private val signature: String,
) : FunctionBase<Any?>, Serializable {

    private val isTopLevel = false

    override val arity = arity

    /**
     * Stored shifted right by one, so the lowest bit never affects equality: flags 5 and 4 both
     * store 2.
     */
    private val flags: Int = flags shr 1


    override fun hashCode(): Int {
        // 31-multiplier fold over the same fields equals checks. A null receiver or owner adds 0,
        // and 1231/1237 are the Boolean hash values.
        var result = receiver?.hashCode() ?: 0
        result = 31 * result + (ownerClass?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + (if (isTopLevel) 1231 else 1237)
        result = 31 * result + arity
        result = 31 * result + flags
        return result
    }

    /**
     * Int and boolean checks run before the receiver and string comparisons. The receiver uses its
     * own equals, so bound references compare by receiver value.
     */
    override fun equals(other: Any?) =
        when {
            other === this -> true
            other !is FunctionReferenceBase -> false
            isTopLevel != other.isTopLevel -> false
            arity != other.arity -> false
            flags != other.flags -> false
            receiver != other.receiver -> false
            ownerClass != other.ownerClass -> false
            name != other.name -> false
            signature != other.signature -> false
            else -> true
        }

    open val owner: DeclarationContainer?
        get() = ownerClass?.let {
            if (isTopLevel) PackageReference(it, "") else kotlinClass(it)
        }

    override fun toString(): String = renderLambdaToString(this)
}
