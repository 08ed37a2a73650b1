/*
 * Collects DSFinV-K model objects into twenty semicolon-separated CSV temp files, then packs them
 * and a bundled index.xml into one ZIP archive. The constructor creates each temp file and seeds
 * it through a header-enabled writer. Each add call optionally validates the entity, then appends
 * header-less rows from each of its twenty collections to the matching file. writeZip copies the
 * files into named entries in a fixed order, and close deletes them. One static CsvMapper and a
 * per-class schema cache are shared by all instances, so the expected call order is construct, add
 * any number of times, writeZip, then close.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk;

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
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.DsFinVk;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss.GvTyp;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss.Waehrung;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss.ZahlArt;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopf;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopfAbrKreis;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopfUst;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopfZahlart;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonReferenz;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.TseTransaktion;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPos;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPosPreisfindung;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPosUst;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPosZusatzInfo;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammAbschluss;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammAgentur;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammKasse;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammOrt;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammTerminal;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammTse;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammUst;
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

    private static final String SUFFIX = ".csv";
    /**
     * Shared by all instances; the custom serializers below are registered on it once, during
     * class initialisation, before any schema or writer is built from it.
     */
    private static final CsvMapper MAPPER = new CsvMapper();
    /**
     * Filled only in the static block and only read afterwards, so each model class maps to one
     * schema built once.
     */
    private static final HashMap<Class<?>, CsvSchema> SCHEMAS = new HashMap<>();

    static {
        // Replaces the default output for these four value types in every CSV cell, because every
        // writer in this class comes from this mapper.
        SimpleModule module = new SimpleModule();
        module.addSerializer(OffsetDateTime.class, new OffsetDateTimeSerializer());
        module.addSerializer(Boolean.class, new BooleanSerializer());
        module.addSerializer(LocalDate.class, new LocalDateSerializer());
        module.addSerializer(Currency.class, new CurrencySerializer());
        MAPPER.registerModule(module);

        // Every model class passed to getWriter or getWriterWithHeader must appear here, otherwise
        // getSchema throws at the first write of that type.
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
     * Derives the column list from the class's properties, then switches to ';' between columns
     * and CRLF after each row.
     */
    private static CsvSchema schemaFor(Class<?> clazz) {
        return MAPPER.schemaFor(clazz).withColumnSeparator(';').withLineSeparator("\r\n");
    }

    /**
     * Looks the schema up in the cache rather than rebuilding it, and fails fast with
     * IllegalArgumentException for an unregistered class instead of writing with a default schema.
     */
    private static CsvSchema getSchema(Class<?> clazz) {
        CsvSchema schema = SCHEMAS.get(clazz);
        if (schema == null) {
            throw new IllegalArgumentException("Missing schema registration for " + clazz);
        }
        return schema;
    }

    /**
     * withHeader returns a copy of the cached schema, so the cached one stays header-less for the
     * append writes done by add.
     */
    private static CsvSchema getSchemaWithHeader(Class<?> clazz) {
        return getSchema(clazz).withHeader();
    }

    /**
     * Used for every append in add, so batches after the first carry no repeated header line.
     */
    private static ObjectWriter getWriter(Class<?> clazz) {
        return MAPPER.writer().with(getSchema(clazz));
    }

    private static ObjectWriter getWriterWithHeader(Class<?> clazz) {
        return MAPPER.writer().with(getSchemaWithHeader(clazz));
    }

    /**
     * Set by close so that a second close call does nothing.
     */
    private boolean isClosed;

    /**
     * One temp CSV file per export table; each is created in the constructor, appended by add,
     * copied by writeZip and deleted by close.
     */
    private final File bonKopf;
    private final File bonKopfAbrKreis;
    private final File bonKopfUst;
    private final File bonKopfZahlarten;
    private final File bonReferenzen;
    private final File tseTransaktionen;

    private final File bonPos;
    private final File bonPosPreisfindung;
    private final File bonPosUst;
    private final File bonPosZusatzInfo;

    private final File stammAbschluss;
    private final File stammOrte;
    private final File stammKassen;
    private final File stammTerminals;
    private final File stammAgenturen;
    private final File stammUst;
    private final File stammTse;

    private final File gvTypen;
    private final File zahlArten;
    private final File waehrungen;

    /**
     * Uses the JVM temp directory for the CSV files. On a JVM whose java.vendor reports Android it
     * throws instead, and the caller must use getAndroidInstance with a writable directory.
     */
    public static DsfinvkDataWriter<DsFinVk> getInstance(boolean validate) throws IOException {
        if (System.getProperty("java.vendor").equals("The Android Project")) {
            throw new RuntimeException("getInstance() does not work on Android. Use getAndroidInstace(File) and supply Context.getCacheDir()");
        }
        return new DataWriter(new File(System.getProperty("java.io.tmpdir")), validate);
    }

    /**
     * Same as the constructor: the caller chooses the directory that receives the twenty temp
     * files.
     */
    public static DsfinvkDataWriter<DsFinVk> getAndroidInstance(File directory, boolean validate) throws IOException {
        return new DataWriter(directory, validate);
    }

    /**
     * Fails with IOException if any temp file cannot be created or seeded; files created before
     * the failure are left in place, because close is never reached on a half-built object.
     */
    public DataWriter(File temp, boolean validate) throws IOException {
        super(temp, validate);
        // createTempFile adds a unique part between prefix and suffix, so several writers can
        // share one directory, for example bonKopf-<unique>.csv.
        this.bonKopf = File.createTempFile("bonKopf-", SUFFIX, temp);
        // Writing an empty list through the header schema puts any header line at the very top,
        // ahead of the header-less rows that add later appends.
        getWriterWithHeader(BonKopf.class).writeValue(bonKopf, new ArrayList<>());
        this.bonKopfAbrKreis = File.createTempFile("bonKopfAbrKreis-", SUFFIX, temp);
        getWriterWithHeader(BonKopfAbrKreis.class).writeValue(bonKopfAbrKreis, new ArrayList<>());
        this.bonKopfUst = File.createTempFile("bonKopfUst-", SUFFIX, temp);
        getWriterWithHeader(BonKopfUst.class).writeValue(bonKopfUst, new ArrayList<>());
        this.bonKopfZahlarten = File.createTempFile("bonKopfZahlarten-", SUFFIX, temp);
        getWriterWithHeader(BonKopfZahlart.class).writeValue(bonKopfZahlarten, new ArrayList<>());
        this.bonReferenzen = File.createTempFile("bonReferenzen-", SUFFIX, temp);
        getWriterWithHeader(BonReferenz.class).writeValue(bonReferenzen, new ArrayList<>());
        this.tseTransaktionen = File.createTempFile("tseTransaktionen-", SUFFIX, temp);
        getWriterWithHeader(TseTransaktion.class).writeValue(tseTransaktionen, new ArrayList<>());
        this.bonPos = File.createTempFile("bonPos-", SUFFIX, temp);
        getWriterWithHeader(BonPos.class).writeValue(bonPos, new ArrayList<>());
        this.bonPosPreisfindung = File.createTempFile("bonPosPreisfindung-", SUFFIX, temp);
        getWriterWithHeader(BonPosPreisfindung.class).writeValue(bonPosPreisfindung, new ArrayList<>());
        this.bonPosUst = File.createTempFile("bonPosUst-", SUFFIX, temp);
        getWriterWithHeader(BonPosUst.class).writeValue(bonPosUst, new ArrayList<>());
        this.bonPosZusatzInfo = File.createTempFile("bonPosZusatzInfo-", SUFFIX, temp);
        getWriterWithHeader(BonPosZusatzInfo.class).writeValue(bonPosZusatzInfo, new ArrayList<>());
        this.stammAbschluss = File.createTempFile("stammAbschluss-", SUFFIX, temp);
        getWriterWithHeader(StammAbschluss.class).writeValue(stammAbschluss, new ArrayList<>());
        this.stammOrte = File.createTempFile("stammOrte-", SUFFIX, temp);
        getWriterWithHeader(StammOrt.class).writeValue(stammOrte, new ArrayList<>());
        this.stammKassen = File.createTempFile("stammKassen-", SUFFIX, temp);
        getWriterWithHeader(StammKasse.class).writeValue(stammKassen, new ArrayList<>());
        this.stammTerminals = File.createTempFile("stammTerminals-", SUFFIX, temp);
        getWriterWithHeader(StammTerminal.class).writeValue(stammTerminals, new ArrayList<>());
        this.stammAgenturen = File.createTempFile("stammAgenturen-", SUFFIX, temp);
        getWriterWithHeader(StammAgentur.class).writeValue(stammAgenturen, new ArrayList<>());
        this.stammUst = File.createTempFile("stammUst-", SUFFIX, temp);
        getWriterWithHeader(StammUst.class).writeValue(stammUst, new ArrayList<>());
        this.stammTse = File.createTempFile("stammTse-", SUFFIX, temp);
        getWriterWithHeader(StammTse.class).writeValue(stammTse, new ArrayList<>());
        this.gvTypen = File.createTempFile("gvTypen-", SUFFIX, temp);
        getWriterWithHeader(GvTyp.class).writeValue(gvTypen, new ArrayList<>());
        this.zahlArten = File.createTempFile("zahlArten-", SUFFIX, temp);
        getWriterWithHeader(ZahlArt.class).writeValue(zahlArten, new ArrayList<>());
        this.waehrungen = File.createTempFile("waehrungen-", SUFFIX, temp);
        getWriterWithHeader(Waehrung.class).writeValue(waehrungen, new ArrayList<>());
    }

    /**
     * Validation runs only when the validate flag given at construction is set. It runs before any
     * file is touched, so a rejected entity adds no rows anywhere.
     */
    @Override
    public void add(DsFinVk entity) throws IOException {
        if (isValidate()) {
            // Each violation is gathered into the thrown exception rather than stopping at the
            // first one.
            Set<ConstraintViolation<DsFinVk>> constraintViolations = entity.validate();
            if (!constraintViolations.isEmpty()) {
                throw new ConstraintViolationException(constraintViolations);
            }
        }
        // Each collection goes to its own file in the same order as the fields. The writeCsv
        // overload is chosen by the getter's return type: a List selects the list version, and a
        // single object selects the single-row version.
        writeCsv(bonKopf, BonKopf.class, entity.getBonKoepfe());
        writeCsv(bonKopfAbrKreis, BonKopfAbrKreis.class, entity.getBonKopfAbrKreise());
        writeCsv(bonKopfUst, BonKopfUst.class, entity.getBonKopfUsts());
        writeCsv(bonKopfZahlarten, BonKopfZahlart.class, entity.getBonKopfZahlarten());
        writeCsv(bonReferenzen, BonReferenz.class, entity.getBonReferenzen());
        writeCsv(tseTransaktionen, TseTransaktion.class, entity.getTseTransaktionen());
        writeCsv(bonPos, BonPos.class, entity.getBonPos());
        writeCsv(bonPosPreisfindung, BonPosPreisfindung.class, entity.getBonPosPreisfindungen());
        writeCsv(bonPosUst, BonPosUst.class, entity.getBonPosUsts());
        writeCsv(bonPosZusatzInfo, BonPosZusatzInfo.class, entity.getBonPosZusatzInfo());
        writeCsv(stammAbschluss, StammAbschluss.class, entity.getStammAbschluss());
        writeCsv(stammOrte, StammOrt.class, entity.getStammOrt());
        writeCsv(stammKassen, StammKasse.class, entity.getStammKasse());
        writeCsv(stammTerminals, StammTerminal.class, entity.getStammTerminals());
        writeCsv(stammAgenturen, StammAgentur.class, entity.getStammAgenturen());
        writeCsv(stammUst, StammUst.class, entity.getStammUsts());
        writeCsv(stammTse, StammTse.class, entity.getStammTses());
        writeCsv(gvTypen, GvTyp.class, entity.getGvTypen());
        writeCsv(zahlArten, ZahlArt.class, entity.getZahlArten());
        writeCsv(waehrungen, Waehrung.class, entity.getWaehrungen());
    }

    /**
     * The try-with-resources closes the ZipOutputStream, which also closes the caller's stream, so
     * out cannot be written to after this returns.
     */
    @Override
    public void writeZip(OutputStream out) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(out)) {
            zos.setComment("DSFinV-K 2.0 Export");

            // Entries are added in a fixed sequence: receipt headers, receipt lines, master data,
            // closing totals, and finally the index. Each file's rows are whatever add has
            // appended so far.
            writeBonKopf(zos);

            writeBonPos(zos);

            writeStamm(zos);

            writeAbschluss(zos);

            // The index is read from the classpath rather than from a temp file. The InputStream
            // overload of writeZipEntry closes that resource stream after copying.
            writeZipEntry(zos, "index.xml", "Index", this.getClass().getResourceAsStream("/com/tormetra/dsfinvk/v1/index.xml"));
        }
    }

    @Override
    public void writeZip(File outputFile) throws IOException {
        // The file stream is wrapped for Sentry file I/O instrumentation and passed on. The inner
        // writeZip already closes it through the ZipOutputStream, and this try closes it again.
        try (FileOutputStream fout = SentryFileOutputStream.Factory.create(new FileOutputStream(outputFile), outputFile)) {
            writeZip(fout);
        }
    }

    /**
     * Each entry name is the CSV file name inside the archive, and each entry comment is the
     * model's table name.
     */
    private void writeBonKopf(ZipOutputStream zos) throws IOException {
        writeZipEntry(zos, "transactions.csv", "BonKopf", bonKopf);
        writeZipEntry(zos, "allocation_groups.csv", "BonKopfAbrKreis", bonKopfAbrKreis);
        writeZipEntry(zos, "transactions_vat.csv", "BonKopfUst", bonKopfUst);
        writeZipEntry(zos, "datapayment.csv", "BonKopfZahlArten", bonKopfZahlarten);
        writeZipEntry(zos, "references.csv", "BonReferenzen", bonReferenzen);
        writeZipEntry(zos, "transactions_tse.csv", "TseTransaktionen", tseTransaktionen);
    }

    private void writeBonPos(ZipOutputStream zos) throws IOException {
        writeZipEntry(zos, "lines.csv", "BonPos", bonPos);
        writeZipEntry(zos, "itemamounts.csv", "BonPosPreisFindung", bonPosPreisfindung);
        writeZipEntry(zos, "lines_vat.csv", "BonPosUst", bonPosUst);
        writeZipEntry(zos, "subitems.csv", "BonPosZusatzInfo", bonPosZusatzInfo);
    }

    /**
     * Master-data tables, each copied whole from its temp file.
     */
    private void writeStamm(ZipOutputStream zos) throws IOException {
        writeZipEntry(zos, "cashpointclosing.csv", "StammAbschluss", stammAbschluss);
        writeZipEntry(zos, "location.csv", "StammOrte", stammOrte);
        writeZipEntry(zos, "cashregister.csv", "StammKassen", stammKassen);
        writeZipEntry(zos, "slaves.csv", "StammTerminals", stammTerminals);
        writeZipEntry(zos, "pa.csv", "StammAgenturen", stammAgenturen);
        writeZipEntry(zos, "vat.csv", "StammUst", stammUst);
        writeZipEntry(zos, "tse.csv", "StammTSE", stammTse);
    }

    /**
     * Closing tables, whose entry comments use the Z_ prefix instead of the model class names.
     */
    private void writeAbschluss(ZipOutputStream zos) throws IOException {
        writeZipEntry(zos, "businesscases.csv", "Z_GV_TYP", gvTypen);
        writeZipEntry(zos, "payment.csv", "Z_Zahlart", zahlArten);
        writeZipEntry(zos, "cash_per_currency.csv", "Z_Waehrungen", waehrungen);
    }

    @Override
    public void close() throws IOException {
        // Deletes all twenty temp files once. The return value of delete is not checked, so a file
        // that cannot be removed does not stop the others from being deleted.
        if (!isClosed) {
            bonKopf.delete();
            bonKopfAbrKreis.delete();
            bonKopfUst.delete();
            bonKopfZahlarten.delete();
            bonReferenzen.delete();
            tseTransaktionen.delete();
            bonPos.delete();
            bonPosPreisfindung.delete();
            bonPosUst.delete();
            bonPosZusatzInfo.delete();
            stammAbschluss.delete();
            stammOrte.delete();
            stammKassen.delete();
            stammTerminals.delete();
            stammAgenturen.delete();
            stammUst.delete();
            stammTse.delete();
            gvTypen.delete();
            zahlArten.delete();
            waehrungen.delete();
            this.isClosed = true;
        }
    }

    /**
     * Write next zip entry to the given zip output stream. Stream is left open for the caller to deal with.
     */
    private void writeZipEntry(ZipOutputStream zos, String entryName, String comment, InputStream in) throws IOException {
        // The comment is stored on the entry so each CSV carries its table name inside the
        // archive.
        ZipEntry zipEntry = new ZipEntry(entryName);
        zipEntry.setComment(comment);
        // putNextEntry starts the entry; every byte written to zos until closeEntry belongs to
        // this entry.
        zos.putNextEntry(zipEntry);

        // Closing the buffered wrapper also closes in, so every source stream is consumed and
        // released here, while zos stays open.
        try (BufferedInputStream bis = new BufferedInputStream(in)) {
            // Copies in 8192-byte chunks. A 10000-byte file, for example, is read as 8192 bytes
            // and then 1808 bytes.
            byte[] buf = new byte[8192];
            int r;
            while ((r = bis.read(buf)) != -1) {
                // Only the r bytes actually read are written, since the last chunk is usually
                // shorter than the buffer.
                zos.write(buf, 0, r);
            }
        }
        // Finishes this entry so the next putNextEntry call, or the closing of the archive, starts
        // from a completed entry.
        zos.closeEntry();
    }


    /**
     * Write next zip entry from the given input file to the given zip output stream.
     */
    private void writeZipEntry(ZipOutputStream zos, String entryName, String comment, File inputFile) throws IOException {
        // Opens the temp CSV through the Sentry-instrumented wrapper. The stream is closed twice,
        // once inside the InputStream overload and again by this try, which has no further effect.
        try (FileInputStream in = SentryFileInputStream.Factory.create(new FileInputStream(inputFile), inputFile)) {
            writeZipEntry(zos, entryName, comment, in);
        }
    }

    /**
     * Opens the file in append mode so each add call adds rows after the header and after earlier
     * batches. Without append, every call would overwrite the file, leaving only the last entity's
     * rows. An empty list appends nothing.
     */
    private <T> void writeCsv(File file, Class<T> type, List<T> entities) throws IOException {
        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true)) {
            // getWriter uses the header-less schema, so no header is written between batches.
            getWriter(type).writeValue(out, entities);
        }
    }

    /**
     * Same as the list version but appends exactly one row for a single object.
     */
    private <T> void writeCsv(File file, Class<T> type, T entity) throws IOException {
        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true) ) {
            getWriter(type).writeValue(out, entity);
        }
    }

}
