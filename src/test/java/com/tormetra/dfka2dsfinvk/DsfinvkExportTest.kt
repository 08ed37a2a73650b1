/*
 * Checks that each DSFinV-K zip export agrees with its own index.xml, and that an empty closing
 * fails validation in every version. checkExport writes the zip into memory and reads each entry
 * as UTF-8 text. It then parses index.xml and requires its table URLs to be exactly the other
 * entries. Each table's column names must also match its CSV's first line.
 */
package com.tormetra.dfka2dsfinvk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.w3c.dom.Element
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream
import javax.xml.parsers.DocumentBuilderFactory

/** DSFinV-K export: each CSV of the zip has the columns its index.xml table names, in that order. */
class DsfinvkExportTest {

    @get:Rule
    val dir = TemporaryFolder()

    private fun checkExport(writer: DsfinvkDataWriter<*>) {
        val zip = ByteArrayOutputStream().also { writer.writeZip(it) }.toByteArray()
        val entries = linkedMapOf<String, String>()
        ZipInputStream(zip.inputStream()).use { z ->
            generateSequence { z.nextEntry }.forEach { entries[it.name] = z.readBytes().toString(Charsets.UTF_8) }
        }
        val factory = DocumentBuilderFactory.newInstance().apply {
            // Turns off loading of an external DTD, so parsing index.xml does not try to fetch
            // one.
            setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        }
        val index = factory.newDocumentBuilder().parse(entries.getValue("index.xml").byteInputStream())
        val tables = index.getElementsByTagName("Table")
        // Compared as sets, so entry order does not matter.
        assertEquals(entries.keys - "index.xml", (0 until tables.length).map { (tables.item(it) as Element).child("URL") }.toSet())
        for (i in 0 until tables.length) {
            val table = tables.item(i) as Element
            // Only element children of the first VariableLength whose tag starts with "Variable"
            // count, and they are kept in document order.
            val columns = table.getElementsByTagName("VariableLength").item(0).childNodes.let { n -> (0 until n.length).map { n.item(it) } }
                .filterIsInstance<Element>().filter { it.tagName.startsWith("Variable") }.map { it.child("Name") }
            // Splits the header on ';' and strips quotes, so "A";"B" becomes [A, B].
            val header = entries.getValue(table.child("URL")).lineSequence().first().split(';').map { it.trim('"') }
            assertEquals(table.child("URL"), columns, header)
        }
    }

    /**
     * Returns the trimmed text of the first descendant with this tag, and fails if there is none.
     */
    private fun Element.child(tag: String) = getElementsByTagName(tag).item(0).textContent.trim()

    @Test
    fun version1ZipMatchesItsIndex() = checkExport(com.tormetra.dfka2dsfinvk.v1.dsfinvk.DataWriter.getAndroidInstance(dir.root, false))

    @Test
    fun version2ZipMatchesItsIndex() = checkExport(com.tormetra.dfka2dsfinvk.v2.dsfinvk.DataWriter.getAndroidInstance(dir.root, false))

    @Test
    fun aClosingWithoutItsTaxonomyVersionFailsValidation() {
        for (violations in listOf(com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammAbschluss().validate(),
                com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammAbschluss().validate(),
                com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammAbschluss().validate())) {
            // A default-constructed closing must report a taxonomieVersion violation.
            assertTrue(violations.toString(), violations.any { it.property == "taxonomieVersion" })
        }
    }
}
