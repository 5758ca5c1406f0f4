package me.zenrinor.slint

/** A small project: a base component, a button inheriting it, and a main file using both. */
val navigationProject = mapOf(
    "base.slint" to """
        export component Base {
            in property <length> radius: 4px;
        }
    """.trimIndent(),
    "button.slint" to """
        import { Base } from "base.slint";
        export component Button inherits Base {
            in property <string> text: "OK";
        }
    """.trimIndent(),
    "main.slint" to """
        import { Button, Button as Knob } from "button.slint";
        import { Gone } from "gone.slint";
        component Fancy inherits Button {
            text: "Fancy";
        }
        export component Main {
            Fancy { radius: 1px; }
            Knob { text: "k"; }
            Button { }
            Unknown { }
        }
    """.trimIndent(),
)
