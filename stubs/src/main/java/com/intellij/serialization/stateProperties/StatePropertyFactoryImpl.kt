// Stand-in for the IntelliJ platform's StatePropertyFactoryImpl, which the core's BaseState loads by name to make its
// stored properties; only string properties are made here.
package com.intellij.serialization.stateProperties

import com.intellij.openapi.components.BaseState
import com.intellij.openapi.components.JsonSchemaType
import com.intellij.openapi.components.StatePropertyFactory
import com.intellij.openapi.components.StoredProperty
import com.intellij.openapi.components.StoredPropertyBase

/**
 * Every factory method but string throws UnsupportedOperationException, where the platform's
 * factory makes a property of each kind.
 */
class StatePropertyFactoryImpl : StatePropertyFactory {
  override fun string(defaultValue: String?): StoredPropertyBase<String?> = StringProperty(defaultValue)

  override fun bool(defaultValue: Boolean) = unsupported()
  override fun <T> obj(defaultValue: T) = unsupported()
  override fun <T> obj(initialValue: T, isDefault: (T) -> Boolean) = unsupported()
  override fun <T : BaseState?> stateObject(initialValue: T) = unsupported()
  override fun <T : Any> list() = unsupported()
  override fun <K : Any, V : Any> map(value: MutableMap<K, V>?) = unsupported()
  override fun float(defaultValue: Float, valueNormalizer: ((Float) -> Float)?) = unsupported()
  override fun long(defaultValue: Long) = unsupported()
  override fun int(defaultValue: Int) = unsupported()
  override fun stringSet(defaultValue: String?) = unsupported()
  override fun <E> treeSet() where E : Comparable<E>, E : BaseState = unsupported()
  override fun <T : Enum<*>> enum(defaultValue: T?, clazz: Class<T>) = unsupported()

  private fun unsupported(): Nothing = throw UnsupportedOperationException("only string properties in this stand-in")
}

private class StringProperty(private val defaultValue: String?) : StoredPropertyBase<String?>() {
  private var value = defaultValue

  override val jsonType get() = JsonSchemaType.STRING

  override fun getValue(thisRef: BaseState) = value

  override fun setValue(thisRef: BaseState, value: String?) {
    if (this.value != value) {
      this.value = value
      thisRef.intIncrementModificationCount()
    }
  }

  override fun setValue(other: StoredProperty<String?>): Boolean {
    val newValue = (other as StringProperty).value
    return (value != newValue).also { value = newValue }
  }

  override fun isEqualToDefault() = value == defaultValue
}
