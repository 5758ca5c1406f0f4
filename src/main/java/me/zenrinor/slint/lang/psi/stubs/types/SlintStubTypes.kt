@file:JvmName("SlintStubTypes")
@file:Suppress("UNUSED_PARAMETER")

package me.zenrinor.slint.lang.psi.stubs.types

// SlintTypes takes its four stub-backed element types from here. Each is a single object that
// carries its own debug name, so the name SlintTypes passes is not needed.

fun component(name: String) = SlintComponentElementType

fun slintImport(name: String) = SlintImportElementType

fun importSpecifier(name: String) = SlintImportSpecifierElementType

/**
 * Every call returns the same object, so lookups compare equal by identity.
 */
fun property(name: String) = SlintPropertyElementType
