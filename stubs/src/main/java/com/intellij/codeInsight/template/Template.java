// Stand-in for the IntelliJ platform's Template: text with $Name$ variables.
package com.intellij.codeInsight.template;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Template {
    private final String text;
    private final Map<String, Expression> variables = new LinkedHashMap<>();
    private boolean toReformat;

    Template(String text) {
        this.text = text;
    }

    /** alwaysStopAt: the editing session stops at the variable even when it has a value. */
    public void addVariable(String name, Expression defaultValue, boolean alwaysStopAt) {
        variables.put(name, defaultValue);
    }

    public boolean isToReformat() {
        return toReformat;
    }

    public void setToReformat(boolean toReformat) {
        this.toReformat = toReformat;
    }

    /** The text with each variable replaced by its value. */
    String expand() {
        String result = text;
        for (Map.Entry<String, Expression> variable : variables.entrySet()) {
            // Unlike the platform, $END$ is not special here and would stay in the text.
            result = result.replace("$" + variable.getKey() + "$", variable.getValue().calculateResult());
        }
        return result;
    }
}
