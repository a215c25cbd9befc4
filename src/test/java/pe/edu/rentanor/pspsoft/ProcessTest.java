/*
 * Exercises PSP processes, their pasos at process, faculty and specialty level, activities, and
 * both the files attached to pasos and the files students upload, all through the ApiTest helpers.
 * Dates are generated relative to the current instant, so a process counts as current when its
 * window contains now. A GreenMail SMTP server registered as a JUnit 5 extension captures outgoing
 * mail, which lets the grading test check the notification sent to the student. Uploads go through
 * MockMvc multipart requests and expect the plain body "exito".
 */
package pe.edu.rentanor.pspsoft;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

class ProcessTest extends ApiTest {
    /**
     * GreenMail listens on its SMTP test port. The mail assertions can only see messages the
     * application sends to that server.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    /**
     * Returns an ISO-8601 instant that many days from now; negative values give the past. For
     * example, dias(-30) is thirty days ago.
     */
    private static String dias(int dias) {
        return Instant.now().plus(dias, ChronoUnit.DAYS).toString();
    }

    /**
     * Creates a process whose window runs from desde to hasta days relative to now. The window
     * (-1, 30) contains the present; (-60, -30) has already ended.
     */
    private int proceso(int especialidad, int desde, int hasta) throws Exception {
        return insert("/procesopsp/insert", obj("especialidad", ref(especialidad),
                "fecha_inicio", dias(desde), "fecha_fin", dias(hasta)));
    }

    /**
     * Sends a one-file multipart request with a PDF part named "file" holding the bytes of
     * "contenido". The request fails unless the body is exactly "exito".
     */
    private void upload(String url, String nombre) throws Exception {
        mvc.perform(MockMvcRequestBuilders.multipart(url)
                .file(new MockMultipartFile("file", nombre, "application/pdf", "contenido".getBytes()))
                .header("Authorization", bearer()))
                .andExpect(content().string("exito"));
    }

    @Test
    void procesosAreFoundCurrentAndListedByEspecialidadAndFacultad() throws Exception {
        int facultad = facultad();
        int especialidad = especialidad(facultad);
        // pasado has ended, actual is running, and deOtraFacultad is running under another
        // faculty. The current lookups must therefore choose by both date window and scope.
        int pasado = proceso(especialidad, -60, -30);
        int actual = proceso(especialidad, -1, 30);
        int deOtraFacultad = proceso(especialidad(facultad()), -1, 30);

        assertThat(post("/procesopsp/current/especialidad", ref(especialidad)).get("id").asInt()).isEqualTo(actual);
        assertThat(post("/procesopsp/current/facultad", ref(facultad)).get("id").asInt()).isEqualTo(actual);
        // The lists ignore dates, so the ended process is included; the process of the other
        // faculty is not.
        assertThat(ids(post("/procesopsp/list/especialidad", ref(especialidad))))
                .containsExactlyInAnyOrder(pasado, actual);
        assertThat(ids(post("/procesopsp/list/facultad", ref(facultad)))).containsExactlyInAnyOrder(pasado, actual);

        String fin = dias(90);
        // The update sends only fecha_fin; the read-back checks that the process keeps its
        // especialidad.
        put("/procesopsp/update", obj("id", pasado, "fecha_fin", fin));
        assertThat(get("/procesopsp/get/" + pasado).get("especialidad").get("id").asInt()).isEqualTo(especialidad);
        assertThat(ids(get("/procesopsp/list"))).contains(pasado, actual, deOtraFacultad);
        delete("/procesopsp/delete/" + pasado);
        assertThat(ids(get("/procesopsp/list"))).doesNotContain(pasado);
    }

    @Test
    void pasosOfProcesoFacultadAndEspecialidad() throws Exception {
        int especialidad = especialidad(facultad());
        int proceso = proceso(especialidad, -1, 30);
        int otroProceso = proceso(especialidad, -1, 30);
        int paso = insert("/paso/insert", obj("procesoPSP", ref(proceso), "nombre", "Inscripcion", "numero", 1));
        // A paso in another process, used to check that list/proceso filters by process.
        int otroPaso = insert("/paso/insert", obj("procesoPSP", ref(otroProceso), "nombre", "Otro", "numero", 1));
        put("/paso/update", obj("id", paso, "nombre", "Matricula", "numero", 2));
        assertThat(get("/paso/get/" + paso).get("nombre").asText()).isEqualTo("Matricula");
        assertThat(ids(post("/paso/list/proceso", ref(proceso)))).containsExactly(paso);
        assertThat(ids(get("/paso/list"))).contains(paso, otroPaso);
        delete("/paso/delete/" + otroPaso);
        assertThat(ids(get("/paso/list"))).doesNotContain(otroPaso);

        // Picks a numero that is unlikely to clash with rows left by earlier runs, because
        // list/numero_paso is expected to return exactly one row. floorMod keeps the value
        // non-negative, so numero falls between 1000 and 100999; a nanoTime ending in 123456 gives
        // 23456 + 1000 = 24456.
        int numero = (int) Math.floorMod(System.nanoTime(), 100000L) + 1000;
        int pasoFacultad = insert("/paso_facultad/insert", obj("facultad", ref(facultad()), "nombre", "Convenio",
                "numero", numero));
        // numero + 1 keeps this row out of the numero_paso result.
        int otroNumero = insert("/paso_facultad/insert", obj("nombre", "Informe", "numero", numero + 1));
        put("/paso_facultad/update", obj("id", pasoFacultad, "nombre", "Convenio firmado", "numero", numero));
        assertThat(get("/paso_facultad/get/" + pasoFacultad).get("nombre").asText()).isEqualTo("Convenio firmado");
        assertThat(ids(post("/paso_facultad/list/numero_paso", obj("numero", numero)))).containsExactly(pasoFacultad);
        assertThat(ids(get("/paso_facultad/list"))).contains(pasoFacultad, otroNumero);

        // Created without a paso_facultad; the link is added by the update that follows.
        int pasoEspecialidad = insert("/paso_especialidad/insert", obj("especialidad", ref(especialidad)));
        put("/paso_especialidad/update", obj("id", pasoEspecialidad, "especialidad", ref(especialidad),
                "paso_facultad", ref(pasoFacultad)));
        assertThat(get("/paso_especialidad/get/" + pasoEspecialidad).get("paso_facultad").get("id").asInt())
                .isEqualTo(pasoFacultad);
        assertThat(ids(get("/paso_especialidad/list"))).contains(pasoEspecialidad);
    }

    @Test
    void actividadesOfAPasoAndOfAStudent() throws Exception {
        int paso = insert("/paso/insert", obj("nombre", "Informe", "numero", 3));
        int otroPaso = insert("/paso/insert", obj("nombre", "Cierre", "numero", 4));
        int actividad = insert("/actividad/insert", obj("paso", ref(paso), "titulo", "Subir informe",
                "tipo_actividad", 1, "permiso_carga", 1));
        int otra = insert("/actividad/insert", obj("paso", ref(otroPaso), "titulo", "Encuesta"));
        // A partial update: titulo is absent from the body and must survive, while tipo_actividad
        // and permiso_carga change, the latter to zero.
        put("/actividad/update", obj("id", actividad, "descripcion", "PDF", "tipo_actividad", 2, "permiso_carga", 0));
        JsonNode actualizada = get("/actividad/get/" + actividad);
        assertThat(actualizada.get("titulo").asText()).isEqualTo("Subir informe");
        assertThat(actualizada.get("tipo_actividad").asInt()).isEqualTo(2);
        assertThat(actualizada.get("permiso_carga").asInt()).isZero();
        assertThat(ids(post("/actividad/list/paso", ref(paso)))).containsExactly(actividad);
        delete("/actividad/delete/" + otra);
        assertThat(ids(get("/actividad/list"))).contains(actividad).doesNotContain(otra);

        int alumno = persona(0);
        int proceso = insert("/procesopspalumno/insert", obj("alumno", ref(alumno)));
        int otroProceso = insert("/procesopspalumno/insert", obj("alumno", ref(persona(0))));
        // actAlumno starts without an actividad. actOtro belongs to another student's process and
        // must be left out of the by-student list.
        int actAlumno = insert("/actpspalumno/insert", obj("procesoAlumno", ref(proceso), "estado", 1));
        int actOtro = insert("/actpspalumno/insert", obj("procesoAlumno", ref(otroProceso), "actividad", ref(actividad)));
        // The update response is expected to carry the saved row, including the new estado.
        assertThat(put("/actpspalumno/update", obj("id", actAlumno, "actividad", ref(actividad), "estado", 2)).get("estado").asInt()).isEqualTo(2);
        JsonNode actAlumnoGuardada = get("/actpspalumno/get/" + actAlumno);
        assertThat(actAlumnoGuardada.get("actividad").get("id").asInt()).isEqualTo(actividad);
        assertThat(actAlumnoGuardada.get("estado").asInt()).isEqualTo(2);
        // list/alumno takes the persona, not the process.
        assertThat(ids(post("/actpspalumno/list/alumno", ref(alumno)))).containsExactly(actAlumno);
        assertThat(ids(get("/actpspalumno/list"))).contains(actAlumno, actOtro);
    }

    @Test
    void archivosPspAreUploadedAndListedByPasoActividadAndFacultad() throws Exception {
        int facultad = facultad();
        int otraFacultad = facultad();
        int especialidad = especialidad(facultad);
        int proceso = proceso(especialidad, -1, 30);
        int procesoAlumno = insert("/procesopspalumno/insert", obj("proceso", ref(proceso)));
        // pasoFacultad and pasoDeOtra share numero 2 in different faculties. siguiente has numero
        // 3 in the same faculty.
        int pasoFacultad = insert("/paso_facultad/insert", obj("facultad", ref(facultad), "numero", 2));
        int pasoDeOtra = insert("/paso_facultad/insert", obj("facultad", ref(otraFacultad), "numero", 2));
        int pasoEspecialidad = insert("/paso_especialidad/insert", obj("especialidad", ref(especialidad),
                "paso_facultad", ref(pasoFacultad)));
        int siguiente = insert("/paso_facultad/insert", obj("facultad", ref(facultad), "numero", 3));
        int actividad = insert("/actividad/insert", obj("titulo", "Plan"));

        int deFacultad = insert("/archivopsp/insert", obj("nombre", "Guia", "paso_facultad", ref(pasoFacultad),
                "actividad", ref(actividad)));
        int deEspecialidad = insert("/archivopsp/insert", obj("nombre", "Formato",
                "paso_especialidad", ref(pasoEspecialidad)));
        insert("/archivopsp/insert", obj("nombre", "Otro", "paso_facultad", ref(pasoDeOtra)));
        int otroPaso = insert("/archivopsp/insert", obj("nombre", "Acta", "paso_facultad", ref(siguiente)));

        // The pair is the student's process and a step number. Only files on step 2 of that
        // student's faculty, or on a specialty paso linked to it, qualify: deFacultad and
        // deEspecialidad. The file of the other faculty and the one on step 3 are left out.
        assertThat(ids(post("/archivopsp/list/paso_especialidad", pair(ref(procesoAlumno), 2))))
                .containsExactlyInAnyOrder(deFacultad, deEspecialidad);
        assertThat(ids(post("/archivopsp/list/actividad", ref(actividad)))).containsExactly(deFacultad);
        // Lists by faculty through paso_facultad only. Both steps of this faculty match, while
        // deEspecialidad, which has only a paso_especialidad, does not.
        assertThat(ids(post("/archivopsp/list/facultad", ref(facultad)))).containsExactlyInAnyOrder(deFacultad, otroPaso);

        // An upload replaces the stored nombre with the uploaded file name and exposes the bytes
        // as base64 in contenido_b64.
        upload("/archivopsp/upload/" + deFacultad, "guia.pdf");
        JsonNode subido = get("/archivopsp/get/" + deFacultad);
        assertThat(subido.get("nombre").asText()).isEqualTo("guia.pdf");
        assertThat(subido.get("contenido_b64").asText())
                .isEqualTo(Base64.getEncoder().encodeToString("contenido".getBytes()));

        put("/archivopsp/update", obj("id", deEspecialidad, "descripcion", "Formato oficial", "calificable", true));
        assertThat(get("/archivopsp/get/" + deEspecialidad).get("calificable").asBoolean()).isTrue();
        delete("/archivopsp/delete/" + otroPaso);
        assertThat(ids(get("/archivopsp/list"))).contains(deFacultad).doesNotContain(otroPaso);
    }

    @Test
    void archivosDeAlumnoAreUploadedListedAndGradedWithAMail() throws Exception {
        // The student needs a correo so that grading has an address to notify.
        int alumno = insert("/persona/insert", obj("nombres", "Luis", "rolPSP", 0, "correo", "luis@pucp.edu.pe"));
        // The process is inserted with the full persona JSON read back, not just a reference.
        int proceso = insert("/procesopspalumno/insert", obj("alumno", get("/persona/get/" + alumno)));
        // The other process gets an inline alumno without an id. Its file must not show up in
        // Luis's list.
        int otroProceso = insert("/procesopspalumno/insert", obj("alumno", obj("rolPSP", 0)));
        int archivo = insert("/archpspalumno/insert", obj("procesopspalumno", ref(proceso), "nombre", "v1.pdf"));
        int otro = insert("/archpspalumno/insert", obj("procesopspalumno", ref(otroProceso), "nombre", "x.pdf"));
        put("/archpspalumno/update", obj("id", archivo, "procesopspalumno", ref(proceso), "nombre", "v2.pdf",
                "observacion", "Revisar"));
        assertThat(get("/archpspalumno/get/" + archivo).get("observacion").asText()).isEqualTo("Revisar");
        assertThat(ids(post("/archpspalumno/list/alumno", ref(alumno)))).containsExactly(archivo);
        assertThat(ids(get("/archpspalumno/list"))).contains(archivo, otro);

        // As with archivopsp, the upload renames the record after the uploaded file.
        upload("/archpspalumno/upload/" + archivo, "informe.pdf");
        assertThat(get("/archpspalumno/get/" + archivo).get("nombre").asText()).isEqualTo("informe.pdf");

        // The pair is the file reference and the grade. The call returns true, stores the grade as
        // nota, and sends exactly one mail to the student's correo whose body contains the grade.
        assertThat(post("/archpspalumno/calificarArchivoPSPAlumno", pair(ref(archivo), 17.5)).asBoolean()).isTrue();
        assertThat(get("/archpspalumno/get/" + archivo).get("nota").asDouble()).isEqualTo(17.5);
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertThat(mails).hasSize(1);
        assertThat(mails[0].getAllRecipients()[0].toString()).isEqualTo("luis@pucp.edu.pe");
        assertThat(GreenMailUtil.getBody(mails[0])).contains("17.5");
    }
}
