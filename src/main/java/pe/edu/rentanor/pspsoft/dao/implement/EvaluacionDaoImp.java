/*
 * Provides create, read, update, delete and filtered-list access to Evaluacion entities through a
 * container-injected JPA EntityManager, and every public method runs in a transaction. Each method
 * catches any exception, prints only its message to standard output and returns null or false
 * instead of throwing, so callers must check for those values. update and delete first load the
 * row through get, and insert and update both store through merge.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.EvaluacionDao;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Transactional
@Repository
public class EvaluacionDaoImp implements EvaluacionDao{
    
    /**
     * Persistence context injected by the container and shared by every method; the class keeps no
     * other state.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Evaluacion> getAll() {
        List<Evaluacion> list=null;
        
        try 
        {
            String hql = "from Evaluacion";
            // On failure the list stays null, so null signals an error while an empty list means
            // no rows matched.
            list = entityManager.createQuery(hql).getResultList();
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public Evaluacion get(int id) {
        Evaluacion evaluacion=null;
        
        try 
        {
            // find yields null when no row has this id, so callers cannot tell a missing row from
            // a caught failure.
            evaluacion = entityManager.find(Evaluacion.class, id);
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }        
        return evaluacion;   
    }

    @Override
    @Transactional
    public Evaluacion insert(Evaluacion evaluacion) {
        Evaluacion result = null;
        
        try
        {            
            // merge copies the argument into a managed instance and returns that instance, so
            // callers should read the returned object, for example to get a generated id.
            result = entityManager.merge(evaluacion);
        
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public Evaluacion update(Evaluacion evaluacion) {
        Evaluacion result = null;
        
        try 
        {
            //Metodo que obtiene objeto y lo actualiza con los atributos, previo a ello verifica que cada atributo no sea nulo
                     
            Evaluacion nuevo = get(evaluacion.getId());
            
            // Only non-null codigo, nombre and procesoPSPAlumno overwrite the stored row, so a
            // partial object keeps the other stored values.
            if(evaluacion.getCodigo() != null) nuevo.setCodigo(evaluacion.getCodigo());

            if(evaluacion.getNombre()!= null) nuevo.setNombre(evaluacion.getNombre());
            
            if(evaluacion.getProcesoPSPAlumno() != null) nuevo.setProcesoPSPAlumno(evaluacion.getProcesoPSPAlumno());

            // nota and peso are copied without a null check, so whatever the caller sends replaces
            // the stored values.
            nuevo.setNota(evaluacion.getNota());

            nuevo.setPeso(evaluacion.getPeso());

            result = entityManager.merge(nuevo);
            
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
 
        return result;
    
    }

    @Override
    @Transactional
    public boolean delete(int id) {
        boolean result = false;
        
        try 
        {            
            // merge gives remove a managed instance to work on; result becomes true only when
            // remove returns without throwing.
            entityManager.remove(entityManager.merge(this.get(id)));
            result = true;
                        
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<Evaluacion> listarPorProcesoPSPAlumno(ProcesoPSPAlumno procesoPSPAlumno) {
        List<Evaluacion> list = null;
        
        try {
            // The query compares the association with the numeric id. For id 7 the string is "from
            // Evaluacion where procesoPSPAlumno = 7". A null argument throws here, and the method
            // returns null.
            String hql = new StringBuilder()
                    .append("from Evaluacion where procesoPSPAlumno = ")
                    .append(procesoPSPAlumno.getId())
                    .toString();
            list = entityManager.createQuery(hql)
                    .getResultList();
            
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        
        return list;
    }
}
