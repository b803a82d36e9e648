/*
 * Builds popup HTML with a title and a travel button whose inline script keeps the current page
 * URL and query, sets world, x and z parameters, then reloads. Only the title goes through
 * escapeHtml; destinationKey and buttonText are inserted as given.
 */
package nl.calbevia.pl3xmarkers.helpers;

import org.intellij.lang.annotations.Language;

public class HtmlHelper {
    private HtmlHelper() {
        // Utility class
    }

    @Language("HTML")
    public static String TravelPopUp(String title, String destinationKey, int relativeX, int relativeZ, String buttonText) {
        // String.format fills the slots in order title, destinationKey, relativeX, relativeZ,
        // buttonText, with the two ints in the %d slots; a null title prints as "null".
        String HTML = """
            <div style='display: flex; flex-direction: column; gap: 0.5rem'>
                <b>%s</b>
                <button onclick="(function() {
                  const baseUrl = window.location.href.split('?')[0] || window.location.href;
                  const params = new URLSearchParams(window.location.search);
                  params.set('world', '%s');
                  params.set('x', '%d');
                  params.set('z', '%d');
                  window.location.href = baseUrl + '?' + params.toString();
                })()">
                    %s
                </button>
            </div>
        """;
        return String.format(HTML, escapeHtml(title), destinationKey, relativeX, relativeZ, buttonText);
    }

    /**
     * Replaces the five HTML-special characters with entities, so "a<b" becomes "a&lt;b". A null
     * input returns null.
     */
    private static String escapeHtml(String text) {
        if (text == null) return null;
        // The input length is only a starting capacity, since each entity makes the output longer.
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&' -> sb.append("&amp;");
                case '<' -> sb.append("&lt;");
                case '>' -> sb.append("&gt;");
                case '"' -> sb.append("&quot;");
                case '\'' -> sb.append("&#39;");
                default -> sb.append(c);
            }
        }
        return sb.toString();
    }
}
