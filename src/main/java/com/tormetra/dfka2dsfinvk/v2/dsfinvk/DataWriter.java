/*
 * Collects DSFinV-K 2.0 export data into one temporary CSV file per table, then packs those files
 * and a classpath index.xml into a ZIP archive. A shared static CsvMapper turns model objects into
 * rows. It is set up with custom serializers and with one semicolon/CRLF schema per row class. The
 * constructor creates every temporary file with its header. Each add call validates a DsFinVk when
 * asked and appends its rows to the matching files, and writeZip streams those files into named
 * archive entries. close deletes the temporary files, so writeZip must run before close, since
 * these files are the only state the calls share.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk;

import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.tormetra.dfka2dsfinvk.DsfinvkDataWriter;
import com.tormetra.dfka2dsfinvk.DsfinvkDataWriterBase;
import com.tormetra.dfka2dsfinvk.serializers.BooleanSerializer;
import com.tormetra.dfka2dsfinvk.serializers.CurrencySerializer;
import com.tormetra.dfka2dsfinvk.serializers.LocalDateSerializer;
import com.tormetra.dfka2dsfinvk.serializers.OffsetDateTimeSerializer;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.DsFinVk;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss.GvTyp;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss.Waehrung;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss.ZahlArt;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopf;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopfAbrKreis;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopfUst;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopfZahlart;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonReferenz;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.TseTransaktion;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPos;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPosPreisfindung;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPosUst;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPosZusatzInfo;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammAbschluss;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammAgentur;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammKasse;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammOrt;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammTerminal;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammTse;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammUst;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolationException;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

public class DataWriter extends DsfinvkDataWriterBase<DsFinVk> {

    /**
     * Extension of every temporary file; archive entry names are set separately in the
     * writeBonKopf, writeBonPos, writeStamm and writeAbschluss methods, so changing this does not
     * rename entries.
     */
    private static final String SUFFIX = ".csv";

    /**
     * One mapper shared by all instances; the static block registers the custom serializers on it,
     * so every writer derived from it later formats values the same way.
     */
    private static final CsvMapper MAPPER = new CsvMapper();
    /**
     * Cache of per-row-class schemas, filled only in the static block and only read afterwards;
     * getSchema fails for any class not put here.
     */
    private static final HashMap<Class<?>, CsvSchema> SCHEMAS = new HashMap<>();

    /**
     * Makes close delete the temporary files only on its first call; later calls return without
     * touching the file system.
     */
    private boolean isClosed = false;

    /**
     * One temporary CSV per export table, twenty in all: created in the constructor, appended to
     * by add, copied into the archive by writeZip and deleted by close.
     */
    private final File bonKopf, bonKopfAbrKreis, bonKopfUst, bonKopfZahlarten, bonReferenzen, tseTransaktionen, bonPos,
            bonPosPreisfindung, bonPosUst, bonPosZusatzInfo, stammAbschluss, stammOrte, stammKassen, stammTerminals,
            stammAgenturen, stammUst, stammTse, gvTypen, zahlArten, waehrungen;

    static {
        // Despite the variable name, the module also formats Boolean and Currency values, not only
        // dates and times.
        SimpleModule dateAndTimeModule = new SimpleModule();
        dateAndTimeModule.addSerializer(OffsetDateTime.class, new OffsetDateTimeSerializer());
        dateAndTimeModule.addSerializer(Boolean.class, new BooleanSerializer());
        dateAndTimeModule.addSerializer(LocalDate.class, new LocalDateSerializer());
        dateAndTimeModule.addSerializer(Currency.class, new CurrencySerializer());
        MAPPER.registerModule(dateAndTimeModule);

        // Every row class that add writes must be registered here; a model class without a line
        // here makes getSchema throw IllegalArgumentException at its first write or in the
        // constructor.
        SCHEMAS.put(BonKopf.class, schemaFor(BonKopf.class));
        SCHEMAS.put(BonKopfAbrKreis.class, schemaFor(BonKopfAbrKreis.class));
        SCHEMAS.put(BonKopfUst.class, schemaFor(BonKopfUst.class));
        SCHEMAS.put(BonKopfZahlart.class, schemaFor(BonKopfZahlart.class));
        SCHEMAS.put(BonReferenz.class, schemaFor(BonReferenz.class));
        SCHEMAS.put(TseTransaktion.class, schemaFor(TseTransaktion.class));
        SCHEMAS.put(BonPos.class, schemaFor(BonPos.class));
        SCHEMAS.put(BonPosPreisfindung.class, schemaFor(BonPosPreisfindung.class));
        SCHEMAS.put(BonPosUst.class, schemaFor(BonPosUst.class));
        SCHEMAS.put(BonPosZusatzInfo.class, schemaFor(BonPosZusatzInfo.class));
        SCHEMAS.put(StammAbschluss.class, schemaFor(StammAbschluss.class));
        SCHEMAS.put(StammOrt.class, schemaFor(StammOrt.class));
        SCHEMAS.put(StammKasse.class, schemaFor(StammKasse.class));
        SCHEMAS.put(StammTerminal.class, schemaFor(StammTerminal.class));
        SCHEMAS.put(StammAgentur.class, schemaFor(StammAgentur.class));
        SCHEMAS.put(StammUst.class, schemaFor(StammUst.class));
        SCHEMAS.put(StammTse.class, schemaFor(StammTse.class));
        SCHEMAS.put(GvTyp.class, schemaFor(GvTyp.class));
        SCHEMAS.put(ZahlArt.class, schemaFor(ZahlArt.class));
        SCHEMAS.put(Waehrung.class, schemaFor(Waehrung.class));
    }

    /**
     * Derives the columns from the class's properties in the order Jackson gives them, then
     * switches to semicolon separators and CRLF line endings; the result has no header, which
     * getSchemaWithHeader adds when needed.
     */
    private static CsvSchema schemaFor(Class<?> pojoType) {
        return MAPPER.schemaFor(pojoType)
                .withColumnSeparator(';')
                .withLineSeparator("\r\n");
    }

    /**
     * Returns the cached schema instead of deriving it again; a null lookup means the class was
     * never registered in the static block.
     */
    private static CsvSchema getSchema(Class<?> pojoType) {
        CsvSchema schema = SCHEMAS.get(pojoType);
        if (schema == null) {
            throw new IllegalArgumentException("Missing schema registration for " + pojoType);
        }
        return schema;
    }

    /**
     * withHeader returns a new schema, so the cached header-less one stays unchanged for the
     * appends made by add.
     */
    private static CsvSchema getSchemaWithHeader(Class<?> pojoType) {
        return getSchema(pojoType).withHeader();
    }

    /**
     * Builds a fresh writer from the shared mapper on each call; Jackson's ObjectWriter is
     * immutable, so no setting carries over between calls.
     */
    private static ObjectWriter getWriter(Class<?> pojoType) {
        return MAPPER.writer().with(getSchema(pojoType));
    }

    private static ObjectWriter getWriterWithHeader(Class<?> pojoType) {
        return MAPPER.writer().with(getSchemaWithHeader(pojoType));
    }

    /**
     * Creates the twenty files in the given directory with unique names from File.createTempFile.
     * For each one it writes an empty list through the header schema, so any header row is written
     * here only, while add later appends with the header-less schema.
     */
    public DataWriter(File directory, boolean validate) throws IOException {
        super(directory, validate);
        this.bonKopf = File.createTempFile("bonKopf-", SUFFIX, directory);
        getWriterWithHeader(BonKopf.class).writeValue(this.bonKopf, new ArrayList<BonKopf>());
        this.bonKopfAbrKreis = File.createTempFile("bonKopfAbrKreis-", SUFFIX, directory);
        getWriterWithHeader(BonKopfAbrKreis.class).writeValue(this.bonKopfAbrKreis, new ArrayList<BonKopfAbrKreis>());
        this.bonKopfUst = File.createTempFile("bonKopfUst-", SUFFIX, directory);
        getWriterWithHeader(BonKopfUst.class).writeValue(this.bonKopfUst, new ArrayList<BonKopfUst>());
        this.bonKopfZahlarten = File.createTempFile("bonKopfZahlarten-", SUFFIX, directory);
        getWriterWithHeader(BonKopfZahlart.class).writeValue(this.bonKopfZahlarten, new ArrayList<BonKopfZahlart>());
        this.bonReferenzen = File.createTempFile("bonReferenzen-", SUFFIX, directory);
        getWriterWithHeader(BonReferenz.class).writeValue(this.bonReferenzen, new ArrayList<BonReferenz>());
        this.tseTransaktionen = File.createTempFile("tseTransaktionen-", SUFFIX, directory);
        getWriterWithHeader(TseTransaktion.class).writeValue(this.tseTransaktionen, new ArrayList<TseTransaktion>());
        this.bonPos = File.createTempFile("bonPos-", SUFFIX, directory);
        getWriterWithHeader(BonPos.class).writeValue(this.bonPos, new ArrayList<BonPos>());
        this.bonPosPreisfindung = File.createTempFile("bonPosPreisfindung-", SUFFIX, directory);
        getWriterWithHeader(BonPosPreisfindung.class).writeValue(this.bonPosPreisfindung, new ArrayList<BonPosPreisfindung>());
        this.bonPosUst = File.createTempFile("bonPosUst-", SUFFIX, directory);
        getWriterWithHeader(BonPosUst.class).writeValue(this.bonPosUst, new ArrayList<BonPosUst>());
        this.bonPosZusatzInfo = File.createTempFile("bonPosZusatzInfo-", SUFFIX, directory);
        getWriterWithHeader(BonPosZusatzInfo.class).writeValue(this.bonPosZusatzInfo, new ArrayList<BonPosZusatzInfo>());
        this.stammAbschluss = File.createTempFile("stammAbschluss-", SUFFIX, directory);
        getWriterWithHeader(StammAbschluss.class).writeValue(this.stammAbschluss, new ArrayList<StammAbschluss>());
        this.stammOrte = File.createTempFile("stammOrte-", SUFFIX, directory);
        getWriterWithHeader(StammOrt.class).writeValue(this.stammOrte, new ArrayList<StammOrt>());
        this.stammKassen = File.createTempFile("stammKassen-", SUFFIX, directory);
        getWriterWithHeader(StammKasse.class).writeValue(this.stammKassen, new ArrayList<StammKasse>());
        this.stammTerminals = File.createTempFile("stammTerminals-", SUFFIX, directory);
        getWriterWithHeader(StammTerminal.class).writeValue(this.stammTerminals, new ArrayList<StammTerminal>());
        this.stammAgenturen = File.createTempFile("stammAgenturen-", SUFFIX, directory);
        getWriterWithHeader(StammAgentur.class).writeValue(this.stammAgenturen, new ArrayList<StammAgentur>());
        this.stammUst = File.createTempFile("stammUst-", SUFFIX, directory);
        getWriterWithHeader(StammUst.class).writeValue(this.stammUst, new ArrayList<StammUst>());
        this.stammTse = File.createTempFile("stammTse-", SUFFIX, directory);
        getWriterWithHeader(StammTse.class).writeValue(this.stammTse, new ArrayList<StammTse>());
        this.gvTypen = File.createTempFile("gvTypen-", SUFFIX, directory);
        getWriterWithHeader(GvTyp.class).writeValue(this.gvTypen, new ArrayList<GvTyp>());
        this.zahlArten = File.createTempFile("zahlArten-", SUFFIX, directory);
        getWriterWithHeader(ZahlArt.class).writeValue(this.zahlArten, new ArrayList<ZahlArt>());
        this.waehrungen = File.createTempFile("waehrungen-", SUFFIX, directory);
        getWriterWithHeader(Waehrung.class).writeValue(this.waehrungen, new ArrayList<Waehrung>());
    }

    /**
     * Uses the JVM temporary directory; on Android, detected by the java.vendor property, it
     * throws instead, and callers must pass a directory to getAndroidInstance.
     */
    public static DsfinvkDataWriter<DsFinVk> getInstance(boolean validate) throws IOException {
        if (System.getProperty("java.vendor").equals("The Android Project"))
            throw new RuntimeException("getInstance() does not work on Android. Use getAndroidInstace(File) and supply Context.getCacheDir()");
        return new DataWriter(new File(System.getProperty("java.io.tmpdir")), validate);
    }

    /**
     * No platform check here; the directory must exist and be writable, or File.createTempFile
     * throws IOException inside the constructor.
     */
    public static DsfinvkDataWriter<DsFinVk> getAndroidInstance(File directory, boolean validate) throws IOException {
        return new DataWriter(directory, validate);
    }

    @Override
    public void add(final DsFinVk dsFinVk) throws IOException {
        // When any violation is found, the exception is thrown before a single row is written, so
        // no file receives part of this DsFinVk.
        if (isValidate()) {
            final Set<ConstraintViolation<DsFinVk>> violations = dsFinVk.validate();
            if (!violations.isEmpty()) {
                throw new ConstraintViolationException(violations);
            }
        }
        // Each call reopens one file and appends to it in turn; if an IOException is thrown part
        // way, the earlier files already hold this batch while the later ones do not.
        writeCsv(this.bonKopf, BonKopf.class, dsFinVk.getBonKoepfe());
        writeCsv(this.bonKopfAbrKreis, BonKopfAbrKreis.class, dsFinVk.getBonKopfAbrKreise());
        writeCsv(this.bonKopfUst, BonKopfUst.class, dsFinVk.getBonKopfUsts());
        writeCsv(this.bonKopfZahlarten, BonKopfZahlart.class, dsFinVk.getBonKopfZahlarten());
        writeCsv(this.bonReferenzen, BonReferenz.class, dsFinVk.getBonReferenzen());
        writeCsv(this.tseTransaktionen, TseTransaktion.class, dsFinVk.getTseTransaktionen());
        writeCsv(this.bonPos, BonPos.class, dsFinVk.getBonPos());
        writeCsv(this.bonPosPreisfindung, BonPosPreisfindung.class, dsFinVk.getBonPosPreisfindungen());
        writeCsv(this.bonPosUst, BonPosUst.class, dsFinVk.getBonPosUsts());
        writeCsv(this.bonPosZusatzInfo, BonPosZusatzInfo.class, dsFinVk.getBonPosZusatzInfo());
        // Which writeCsv overload runs depends on each getter's declared return type: a List goes
        // through the list version, a single model object through the single-value version.
        writeCsv(this.stammAbschluss, StammAbschluss.class, dsFinVk.getStammAbschluss());
        writeCsv(this.stammOrte, StammOrt.class, dsFinVk.getStammOrt());
        writeCsv(this.stammKassen, StammKasse.class, dsFinVk.getStammKasse());
        writeCsv(this.stammTerminals, StammTerminal.class, dsFinVk.getStammTerminals());
        writeCsv(this.stammAgenturen, StammAgentur.class, dsFinVk.getStammAgenturen());
        writeCsv(this.stammUst, StammUst.class, dsFinVk.getStammUsts());
        writeCsv(this.stammTse, StammTse.class, dsFinVk.getStammTses());
        writeCsv(this.gvTypen, GvTyp.class, dsFinVk.getGvTypen());
        writeCsv(this.zahlArten, ZahlArt.class, dsFinVk.getZahlArten());
        writeCsv(this.waehrungen, Waehrung.class, dsFinVk.getWaehrungen());
    }

    @Override
    public void writeZip(OutputStream zipOutputStream) throws IOException {
        // Closing the ZipOutputStream at the end of the try also closes the caller's stream, and
        // only that close writes the archive's central directory, so the output is incomplete if
        // an exception ends the method early.
        try (ZipOutputStream zip = new ZipOutputStream(zipOutputStream)) {
            zip.setComment("DSFinV-K 2.0 Export");
            // Entries are written in a fixed order: receipt headers, receipt lines, master data,
            // closing data, then the index file.
            writeBonKopf(zip);
            writeBonPos(zip);
            writeStamm(zip);
            writeAbschluss(zip);
            // index.xml is read from the classpath, not from the temporary files, so its content
            // is the same for every export.
            writeZipEntry(
                    zip,
                    "index.xml",
                    "Index",
                    getClass().getResourceAsStream("/com/tormetra/dsfinvk/v2/index.xml")
            );
        }
    }

    @Override
    public void writeZip(File targetPath) throws IOException {
        // The file stream is wrapped through Sentry's file instrumentation factory; the nested
        // writeZip already closes it when its ZipOutputStream closes, and the try closes it once
        // more.
        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(targetPath), targetPath)) {
            writeZip(out);
        }
    }

    private void writeBonKopf(ZipOutputStream zip) throws IOException {
        // Each entry pairs a fixed archive file name with a comment naming the table, and copies
        // the whole temporary file, header row included.
        writeZipEntry(
                zip,
                "transactions.csv",
                "BonKopf",
                this.bonKopf
        );
        writeZipEntry(
                zip,
                "allocation_groups.csv",
                "BonKopfAbrKreis",
                this.bonKopfAbrKreis
        );
        writeZipEntry(
                zip,
                "transactions_vat.csv",
                "BonKopfUst",
                this.bonKopfUst
        );
        writeZipEntry(
                zip,
                "datapayment.csv",
                "BonKopfZahlArten",
                this.bonKopfZahlarten
        );
        writeZipEntry(
                zip,
                "references.csv",
                "BonReferenzen",
                this.bonReferenzen
        );
        writeZipEntry(
                zip,
                "transactions_tse.csv",
                "TseTransaktionen",
                this.tseTransaktionen
        );
    }

    /**
     * Receipt line tables, taken from the files that add filled from the BonPos getters.
     */
    private void writeBonPos(ZipOutputStream zip) throws IOException {
        writeZipEntry(
                zip,
                "lines.csv",
                "BonPos",
                this.bonPos
        );
        writeZipEntry(
                zip,
                "itemamounts.csv",
                "BonPosPreisFindung",
                this.bonPosPreisfindung
        );
        writeZipEntry(
                zip,
                "lines_vat.csv",
                "BonPosUst",
                this.bonPosUst
        );
        writeZipEntry(
                zip,
                "subitems.csv",
                "BonPosZusatzInfo",
                this.bonPosZusatzInfo
        );
    }

    /**
     * Master data tables; each file holds every row appended by add, so rows from several DsFinVk
     * objects end up in one entry.
     */
    private void writeStamm(ZipOutputStream zip) throws IOException {
        writeZipEntry(
                zip,
                "cashpointclosing.csv",
                "StammAbschluss",
                this.stammAbschluss
        );
        writeZipEntry(
                zip,
                "location.csv",
                "StammOrte",
                this.stammOrte
        );
        writeZipEntry(
                zip,
                "cashregister.csv",
                "StammKassen",
                this.stammKassen
        );
        writeZipEntry(
                zip,
                "slaves.csv",
                "StammTerminals",
                this.stammTerminals
        );
        writeZipEntry(
                zip,
                "pa.csv",
                "StammAgenturen",
                this.stammAgenturen
        );
        writeZipEntry(
                zip,
                "vat.csv",
                "StammUst",
                this.stammUst
        );
        writeZipEntry(
                zip,
                "tse.csv",
                "StammTSE",
                this.stammTse
        );
    }

    /**
     * Closing data tables, written last among the CSV entries, just before index.xml.
     */
    private void writeAbschluss(ZipOutputStream zip) throws IOException {
        writeZipEntry(
                zip,
                "businesscases.csv",
                "Z_GV_TYP",
                this.gvTypen
        );
        writeZipEntry(
                zip,
                "payment.csv",
                "Z_Zahlart",
                this.zahlArten
        );
        writeZipEntry(
                zip,
                "cash_per_currency.csv",
                "Z_Waehrungen",
                this.waehrungen
        );
    }

    @Override
    public void close() throws IOException {
        // Once the files are deleted, a later writeZip fails with FileNotFoundException when it
        // opens the first temporary file.
        if (!this.isClosed) {
            this.bonKopf.delete();
            this.bonKopfAbrKreis.delete();
            this.bonKopfUst.delete();
            this.bonKopfZahlarten.delete();
            this.bonReferenzen.delete();
            this.tseTransaktionen.delete();
            this.bonPos.delete();
            this.bonPosPreisfindung.delete();
            this.bonPosUst.delete();
            this.bonPosZusatzInfo.delete();
            this.stammAbschluss.delete();
            this.stammOrte.delete();
            this.stammKassen.delete();
            this.stammTerminals.delete();
            this.stammAgenturen.delete();
            this.stammUst.delete();
            this.stammTse.delete();
            this.gvTypen.delete();
            this.zahlArten.delete();
            this.waehrungen.delete();
            this.isClosed = true;
        }
    }

    /**
     * Starts a named entry and copies the stream into it. The buffered wrapper in the try closes
     * the input stream, even if a read fails, and closeEntry then ends this entry's data.
     */
    private void writeZipEntry(ZipOutputStream zip, String name, String comment, InputStream is) throws IOException {
        ZipEntry zipElement = new ZipEntry(name);
        zipElement.setComment(comment);
        zip.putNextEntry(zipElement);
        try (BufferedInputStream bis = new BufferedInputStream(is)) {
            byte[] buffer = new byte[8192];
            int readAmount;
            // read may fill only part of the buffer, so each pass writes just readAmount bytes; -1
            // marks the end of the stream.
            while ((readAmount = bis.read(buffer)) != -1) {
                zip.write(buffer, 0, readAmount);
            }
        }
        zip.closeEntry();
    }

    private void writeZipEntry(ZipOutputStream zip, String name, String comment, File is) throws IOException {
        // Opens the temporary file for reading through the Sentry wrapper; the inner method closes
        // it via its buffered wrapper and the try closes it again.
        try (FileInputStream fis = SentryFileInputStream.Factory.create(new FileInputStream(is), is)) {
            writeZipEntry(zip, name, comment, fis);
        }
    }

    /**
     * The true arguments open the target in append mode, keeping the constructor's header and rows
     * from earlier add calls. The header-less writer keeps a second header out, and an empty list
     * appends no rows.
     */
    private <T> void writeCsv(final File target, final Class<T> clazz, final List<T> values) throws IOException {
        try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(target, true), target, true)) {
            getWriter(clazz).writeValue(fos, values);
        }
    }

    /**
     * Same as the list version, but appends a single row for one object.
     */
    private <T> void writeCsv(final File target, final Class<T> clazz, final T value) throws IOException {
        try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(target, true), target, true)) {
            getWriter(clazz).writeValue(fos, value);
        }
    }
}
