/*
 * Accumulates DSFinV-K export data in one temporary semicolon-separated CSV file per table, then
 * packs those files into a zip archive. The constructor creates all twenty files and writes only
 * each file's header row. Each add call validates its batch when validation is enabled, then
 * appends headerless data rows to the matching files. writeZip copies the files into zip entries
 * in a fixed group order and ends with an index.xml read from the classpath; close deletes the
 * temporary files, so it belongs after the last writeZip. Column layouts come from a static schema
 * table that is built once when the class loads.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk;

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
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.DsFinVk;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss.GvTyp;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss.Waehrung;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss.ZahlArt;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopf;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopfAbrKreis;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopfUst;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopfZahlart;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonReferenz;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.TseTransaktion;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPos;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPosPreisfindung;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPosUst;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPosZusatzInfo;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammAbschluss;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammAgentur;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammKasse;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammOrt;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammTerminal;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammTse;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammUst;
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

/**
 * DSFinV-K writer that collects the data in temporary CSV files and exports them as a zip archive.
 */
public class DataWriter extends DsfinvkDataWriterBase<DsFinVk> {

	private final static String SUFFIX = ".csv";

	/**
	 * Shared by all instances; the serializers registered in the static block apply to every
	 * schema and writer derived from it.
	 */
	private static final CsvMapper MAPPER = new CsvMapper();

	/**
	 * Maps each model class to its CSV schema. It is filled only in the static block and only read
	 * afterwards, so a class not put here makes getSchema throw.
	 */
	private static final HashMap<Class<?>, CsvSchema> SCHEMAS = new HashMap<>();

	static {
        // Registers the custom serializers on the shared mapper before any schema or writer is
        // derived from it, so OffsetDateTime, Boolean, LocalDate and Currency values use the
        // project's formatting.
        final SimpleModule module = new SimpleModule();
        module.addSerializer(OffsetDateTime.class, new OffsetDateTimeSerializer());
        module.addSerializer(Boolean.class, new BooleanSerializer());
        module.addSerializer(LocalDate.class, new LocalDateSerializer());
        module.addSerializer(Currency.class, new CurrencySerializer());
        MAPPER.registerModule(module);

        // One schema per model class that add writes; the header writer and the data writer both
        // look up these entries.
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
	 * Derives the columns from the class's properties and sets a semicolon separator and CRLF line
	 * endings, so every table in the archive shares the same layout.
	 */
	private static CsvSchema schemaFor(Class<?> type) {
		return MAPPER.schemaFor(type).withColumnSeparator(';')
				.withLineSeparator("\r\n");
	}

	/**
	 * Throws IllegalArgumentException instead of returning null when the class was never
	 * registered in the static block.
	 */
	private static CsvSchema getSchema(Class<?> clazz) {
		CsvSchema result = SCHEMAS.get(clazz);
		if (result == null) {
			throw new IllegalArgumentException("Missing schema registration for "
							+ clazz);
		}
		return result;
	}

	/**
	 * CsvSchema is immutable, so withHeader returns a new schema and the shared entry stays
	 * headerless; only the constructor uses this to write header rows.
	 */
	private static CsvSchema getSchemaWithHeader(Class<?> clazz) {
		return getSchema(clazz).withHeader();
	}

	/**
	 * The headerless writer used by add, so rows appended later never repeat the header the
	 * constructor wrote.
	 */
	private static ObjectWriter getWriter(Class<?> clazz) {
		return MAPPER.writer().with(getSchema(clazz));
	}

	private static ObjectWriter getWriterWithHeader(Class<?> clazz) {
		return MAPPER.writer().with(getSchemaWithHeader(clazz));
	}


	/**
	 * Guards close so the twenty deletions run only once.
	 */
	private boolean isClosed;

	/**
	 * Each File field is one table: created with a header in the constructor, appended to by add,
	 * copied into the zip by writeZip and deleted by close.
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
	 * Creates the temporary CSV files, each containing only its header.
	 * @param folder the folder to create the temporary files in
	 * @param validate validate during {@link #add(Object)} and throw exception if invalid
	 * @throws IOException
	 */
	public DataWriter(File folder, boolean validate) throws IOException {
		super(folder, validate);

		// createTempFile inserts a unique part between prefix and suffix, giving names like
		// bonKopf-<unique>.csv, so several writers can share one folder. Writing an empty list
		// with a header schema leaves the file holding only the header line.
		this.bonKopf = File.createTempFile("bonKopf-", SUFFIX, folder);
		getWriterWithHeader(BonKopf.class).writeValue(this.bonKopf, new ArrayList<>());
		this.bonKopfAbrKreis = File.createTempFile("bonKopfAbrKreis-", SUFFIX, folder);
		getWriterWithHeader(BonKopfAbrKreis.class).writeValue(this.bonKopfAbrKreis, new ArrayList<>());
		this.bonKopfUst = File.createTempFile("bonKopfUst-", SUFFIX, folder);
		getWriterWithHeader(BonKopfUst.class).writeValue(this.bonKopfUst, new ArrayList<>());
		this.bonKopfZahlarten = File.createTempFile("bonKopfZahlarten-", SUFFIX, folder);
		getWriterWithHeader(BonKopfZahlart.class).writeValue(this.bonKopfZahlarten, new ArrayList<>());
		this.bonReferenzen = File.createTempFile("bonReferenzen-", SUFFIX, folder);
		getWriterWithHeader(BonReferenz.class).writeValue(this.bonReferenzen, new ArrayList<>());
		this.tseTransaktionen = File.createTempFile("tseTransaktionen-", SUFFIX, folder);
		getWriterWithHeader(TseTransaktion.class).writeValue(this.tseTransaktionen, new ArrayList<>());
		this.bonPos = File.createTempFile("bonPos-", SUFFIX, folder);
		getWriterWithHeader(BonPos.class).writeValue(this.bonPos, new ArrayList<>());
		this.bonPosPreisfindung = File.createTempFile("bonPosPreisfindung-", SUFFIX, folder);
		getWriterWithHeader(BonPosPreisfindung.class).writeValue(this.bonPosPreisfindung, new ArrayList<>());
		this.bonPosUst = File.createTempFile("bonPosUst-", SUFFIX, folder);
		getWriterWithHeader(BonPosUst.class).writeValue(this.bonPosUst, new ArrayList<>());
		this.bonPosZusatzInfo = File.createTempFile("bonPosZusatzInfo-", SUFFIX, folder);
		getWriterWithHeader(BonPosZusatzInfo.class).writeValue(this.bonPosZusatzInfo, new ArrayList<>());
		this.stammAbschluss = File.createTempFile("stammAbschluss-", SUFFIX, folder);
		getWriterWithHeader(StammAbschluss.class).writeValue(this.stammAbschluss, new ArrayList<>());
		this.stammOrte = File.createTempFile("stammOrte-", SUFFIX, folder);
		getWriterWithHeader(StammOrt.class).writeValue(this.stammOrte, new ArrayList<>());
		this.stammKassen = File.createTempFile("stammKassen-", SUFFIX, folder);
		getWriterWithHeader(StammKasse.class).writeValue(this.stammKassen, new ArrayList<>());
		this.stammTerminals = File.createTempFile("stammTerminals-", SUFFIX, folder);
		getWriterWithHeader(StammTerminal.class).writeValue(this.stammTerminals, new ArrayList<>());
		this.stammAgenturen = File.createTempFile("stammAgenturen-", SUFFIX, folder);
		getWriterWithHeader(StammAgentur.class).writeValue(this.stammAgenturen, new ArrayList<>());
		this.stammUst = File.createTempFile("stammUst-", SUFFIX, folder);
		getWriterWithHeader(StammUst.class).writeValue(this.stammUst, new ArrayList<>());
		this.stammTse = File.createTempFile("stammTse-", SUFFIX, folder);
		getWriterWithHeader(StammTse.class).writeValue(this.stammTse, new ArrayList<>());
		this.gvTypen = File.createTempFile("gvTypen-", SUFFIX, folder);
		getWriterWithHeader(GvTyp.class).writeValue(this.gvTypen, new ArrayList<>());
		this.zahlArten = File.createTempFile("zahlArten-", SUFFIX, folder);
		getWriterWithHeader(ZahlArt.class).writeValue(this.zahlArten, new ArrayList<>());
		this.waehrungen = File.createTempFile("waehrungen-", SUFFIX, folder);
		getWriterWithHeader(Waehrung.class).writeValue(this.waehrungen, new ArrayList<>());
	}

	/**
	 * See {@link #getAndroidInstance(File, boolean)}
	 * @param validate validate during {@link #add(Object)} and throw exception if invalid
	 * @return writer
	 * @throws IOException
	 */
	public static DsfinvkDataWriter<DsFinVk> getInstance(boolean validate) throws IOException {

		// This is the vendor string the Android runtime reports; there the system temp folder is
		// not usable, so callers must go through getAndroidInstance.
		if (System.getProperty("java.vendor").equals("The Android Project")) {
			throw new RuntimeException("getInstance() does not work on Android. Use getAndroidInstace(File) and supply Context.getCacheDir()");
		}

		// Uses the JVM's temp directory, taken from the java.io.tmpdir property.
		return new DataWriter(new File(System.getProperty("java.io.tmpdir")), validate);
	}

	/**
	 * For Android, where the system temp folder cannot be used.
	 * @param tempFolder folder to create the temporary files in
	 * @param validate validate during {@link #add(Object)} and throw exception if invalid
	 * @return writer
	 * @throws IOException
	 */
	public static DsfinvkDataWriter<DsFinVk> getAndroidInstance(File tempFolder, boolean validate) throws IOException {
		// Same as the constructor; the caller supplies a writable folder such as the app's cache
		// directory.
		return new DataWriter(tempFolder, validate);
	}

	@Override
	public void add(DsFinVk data) throws IOException {

		// Validation runs before any file is touched, so a batch with violations appends nothing,
		// and the exception carries the full set of violations.
		if (isValidate()) {
			final Set<ConstraintViolation<DsFinVk>> constraintViolations = data.validate();
			if (!constraintViolations.isEmpty()) {
				throw new ConstraintViolationException(constraintViolations);
			}
		}

		// Each call opens its file in append mode and writes headerless rows; Java picks the list
		// or single-object overload from each getter's static return type. An empty list adds no
		// rows, so repeated add calls simply accumulate rows in call order.
		writeCsv(this.bonKopf, BonKopf.class, data.getBonKoepfe());
		writeCsv(this.bonKopfAbrKreis, BonKopfAbrKreis.class, data.getBonKopfAbrKreise());
		writeCsv(this.bonKopfUst, BonKopfUst.class, data.getBonKopfUsts());
		writeCsv(this.bonKopfZahlarten, BonKopfZahlart.class, data.getBonKopfZahlarten());
		writeCsv(this.bonReferenzen, BonReferenz.class, data.getBonReferenzen());
		writeCsv(this.tseTransaktionen, TseTransaktion.class, data.getTseTransaktionen());
		writeCsv(this.bonPos, BonPos.class, data.getBonPos());
		writeCsv(this.bonPosPreisfindung, BonPosPreisfindung.class, data.getBonPosPreisfindungen());
		writeCsv(this.bonPosUst, BonPosUst.class, data.getBonPosUsts());
		writeCsv(this.bonPosZusatzInfo, BonPosZusatzInfo.class, data.getBonPosZusatzInfo());
		writeCsv(this.stammAbschluss, StammAbschluss.class, data.getStammAbschluss());
		writeCsv(this.stammOrte, StammOrt.class, data.getStammOrt());
		writeCsv(this.stammKassen, StammKasse.class, data.getStammKasse());
		writeCsv(this.stammTerminals, StammTerminal.class, data.getStammTerminals());
		writeCsv(this.stammAgenturen, StammAgentur.class, data.getStammAgenturen());
		writeCsv(this.stammUst, StammUst.class, data.getStammUsts());
		writeCsv(this.stammTse, StammTse.class, data.getStammTses());
		writeCsv(this.gvTypen, GvTyp.class, data.getGvTypen());
		writeCsv(this.zahlArten, ZahlArt.class, data.getZahlArten());
		writeCsv(this.waehrungen, Waehrung.class, data.getWaehrungen());
	}

	@Override
	public void writeZip(OutputStream stream) throws IOException {
		// Closing the ZipOutputStream at the end of the try writes the archive's central directory
		// and also closes the stream passed in, so the caller cannot write more to it afterwards.
		try (ZipOutputStream zipOut = new ZipOutputStream(stream)) {
			// Archive-level comment; each entry additionally gets its own comment naming its
			// table.
			zipOut.setComment("DSFinV-K 2.0 Export");

			// Entries are added in this order: receipt headers, receipt lines, master data,
			// closing data, and finally the index.
			writeBonKopf(zipOut);
			writeBonPos(zipOut);
			writeStamm(zipOut);
			writeAbschluss(zipOut);

			// index.xml is not generated; it is copied unchanged from a resource bundled on the
			// classpath.
			final String indexXmlName = "index.xml";
			writeZipEntry(
					zipOut,
					indexXmlName,
					"Index",
					getClass().getResourceAsStream("/com/tormetra/dsfinvk/v2/" + indexXmlName));
		}
	}

	@Override
	public void writeZip(File file) throws IOException {
		// The Sentry factory wraps the file stream for I/O tracing. The inner writeZip closes it
		// through the zip stream, and this try closes it as well.
		try (FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
			writeZip(outputStream);
		}
	}

	/**
	 * Maps each receipt-header temp file to its fixed entry name in the archive, with the table
	 * name as the entry comment.
	 */
	private void writeBonKopf(ZipOutputStream zipOut) throws IOException {
		writeZipEntry(zipOut, "transactions.csv", "BonKopf", this.bonKopf);
		writeZipEntry(zipOut, "allocation_groups.csv", "BonKopfAbrKreis", this.bonKopfAbrKreis);
		writeZipEntry(zipOut, "transactions_vat.csv", "BonKopfUst", this.bonKopfUst);
		writeZipEntry(zipOut, "datapayment.csv", "BonKopfZahlArten", this.bonKopfZahlarten);
		writeZipEntry(zipOut, "references.csv", "BonReferenzen", this.bonReferenzen);
		writeZipEntry(zipOut, "transactions_tse.csv", "TseTransaktionen", this.tseTransaktionen);
	}

	/**
	 * Maps the receipt-line tables to their archive entry names.
	 */
	private void writeBonPos(ZipOutputStream zipOut) throws IOException {
		writeZipEntry(zipOut, "lines.csv", "BonPos", this.bonPos);
		writeZipEntry(zipOut, "itemamounts.csv", "BonPosPreisFindung", this.bonPosPreisfindung);
		writeZipEntry(zipOut, "lines_vat.csv", "BonPosUst", this.bonPosUst);
		writeZipEntry(zipOut, "subitems.csv", "BonPosZusatzInfo", this.bonPosZusatzInfo);
	}

	/**
	 * Maps the master-data tables to their archive entry names.
	 */
	private void writeStamm(ZipOutputStream zipOut) throws IOException {
		writeZipEntry(zipOut, "cashpointclosing.csv", "StammAbschluss", this.stammAbschluss);
		writeZipEntry(zipOut, "location.csv", "StammOrte", this.stammOrte);
		writeZipEntry(zipOut, "cashregister.csv", "StammKassen", this.stammKassen);
		writeZipEntry(zipOut, "slaves.csv", "StammTerminals", this.stammTerminals);
		writeZipEntry(zipOut, "pa.csv", "StammAgenturen", this.stammAgenturen);
		writeZipEntry(zipOut, "vat.csv", "StammUst", this.stammUst);
		writeZipEntry(zipOut, "tse.csv", "StammTSE", this.stammTse);
	}

	/**
	 * Maps the closing tables (business cases, payment types, cash per currency) to their archive
	 * entry names.
	 */
	private void writeAbschluss(ZipOutputStream zipOut) throws IOException {
		writeZipEntry(zipOut, "businesscases.csv", "Z_GV_TYP", this.gvTypen);
		writeZipEntry(zipOut, "payment.csv", "Z_Zahlart", this.zahlArten);
		writeZipEntry(zipOut, "cash_per_currency.csv", "Z_Waehrungen", this.waehrungen);
	}

	@Override
	public void close() throws IOException {

		// File.delete reports failure by returning false rather than throwing, and the result is
		// not checked, so close never throws for a failed deletion. The flag makes repeated calls
		// no-ops.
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

	private void writeZipEntry(ZipOutputStream zipOut, String fileName, String comment, InputStream in) throws IOException {

		ZipEntry entry = new ZipEntry(fileName);
		// The entry comment is stored in the archive's central directory alongside the entry name.
		entry.setComment(comment);
		zipOut.putNextEntry(entry);

		// The input stream is closed here once copying ends, so callers hand over ownership of it.
		// Bytes are copied in 8192-byte chunks until read returns -1; for example, a 20,000-byte
		// file takes reads of 8192, 8192 and 3616 bytes.
		try (BufferedInputStream origin = new BufferedInputStream(in)) {
			byte[] data = new byte[8192];
			int count;
			while ((count = origin.read(data)) != -1) {
				zipOut.write(data, 0, count);
			}
		}

		// Finishes this entry's compressed data before the next putNextEntry call or the final
		// close.
		zipOut.closeEntry();
	}

	private void writeZipEntry(ZipOutputStream zipOut, String fileName, String comment, File file) throws IOException {
		// Opens the temp file through the Sentry wrapper; the inner overload already closes it,
		// and this try closes it again.
		try (FileInputStream fileInputStream = SentryFileInputStream.Factory.create(new FileInputStream(file), file)) {
			writeZipEntry(zipOut, fileName, comment, fileInputStream);
		}
	}

	private <T> void writeCsv(File file, Class<T> clazz, List<T> toWrite) throws IOException {
		// The true flag makes FileOutputStream append, which keeps the header and the rows from
		// earlier add calls. The headerless writer then adds one CRLF-terminated line per list
		// element, so a two-element list adds two lines.
		try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true)) {
			getWriter(clazz).writeValue(fos, toWrite);
		}
	}

	private <T> void writeCsv(File file, Class<T> clazz, T toWrite) throws IOException {
		// Works like the list overload but for a single object, which becomes exactly one appended
		// row.
		try (FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true)) {
			getWriter(clazz).writeValue(fos, toWrite);
		}
	}

}
